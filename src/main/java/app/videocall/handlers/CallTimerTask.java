/*
 * Counts the local call's running time by adding one to callDuration on each timer run and showing
 * the result as hours, minutes and seconds.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.LocalVideoActivity;

import java.util.TimerTask;

/**
 * Timer task of the local video call: adds one to callDuration on each run and shows the total as
 * hours, minutes and seconds, as CallDurationTimerTask does for the live call.
 */
public class CallTimerTask extends TimerTask {

    public final LocalVideoActivity activity;

    public CallTimerTask(LocalVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * A TimerTask runs on the Timer's own thread. This method only posts, so the counter and the
     * text view are changed on the handler's thread.
     */
    @Override
    public void run() {
        this.activity.handler.post(new Runnable() {

            @Override
            public void run() {
                // The counter counts runs, so it reads as seconds only if the timer fires once a
                // second. For example, 3725 runs is 1 hour, 2 minutes and 5 seconds.
                activity.callDuration++;
                activity.callDurationText.setText(CallDurationTimerTask.format(activity.callDuration));
            }
        });
    }
}
