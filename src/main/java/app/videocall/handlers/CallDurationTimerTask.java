/*
 * Timer task that adds one to the live call's elapsed-seconds counter on each run and shows it as
 * hours, minutes and seconds. The update is posted to the activity's main handler because it
 * changes a view.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

import java.util.TimerTask;

public class CallDurationTimerTask extends TimerTask {

    public final LiveVideoCall_Activity activity;

    public CallDurationTimerTask(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

        @Override
    public void run() {
        this.activity.mainHandler.post(new Runnable() {

            @Override
            public void run() {

                activity.callStartTime++;
                //update timer
                activity.callDurationView.setText(format(activity.callStartTime));
            }

        });
    }

    public static String format(long value) {
        // The cast applies before %, so value is truncated to int first. For example, 3725 gives
        // secs 5, then 62, mins 2, then hours 1, so the text is "01:02:05".
        int secs = (int) value % 60;
        value = (value - secs) / 60;
        long mins = value % 60;
        value = (value - mins) / 60;

        return "" + String.format("%02d", value) + ":"
                + String.format("%02d", mins) + ":"
                + String.format("%02d", secs);
    }
}
