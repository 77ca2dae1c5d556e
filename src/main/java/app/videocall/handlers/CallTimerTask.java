package app.videocall.handlers;

import android.widget.TextView;

import com.torlalix.videocallapp.LocalVideoActivity;

import java.util.TimerTask;

/**
 * Timer task that adds one to callDuration on each run and shows the total as hours, minutes and
 * seconds.
 */
public class CallTimerTask extends TimerTask {

    public final LocalVideoActivity activity;

    public CallTimerTask(LocalVideoActivity activity) {
        this.activity = activity;
    }

        @Override
    public void run() {
        this.activity.handler.post(new Runnable() {

            @Override
            public void run() {
                LocalVideoActivity host = activity;

                // callDuration counts the elapsed seconds.
                host.callDuration++;
                //update timer
                TextView callDurationText = host.callDurationText;
                long value = host.callDuration;

                // For example, 3725 gives 5 seconds, then 62 leaves 2 minutes, then 1 hour, shown
                // as 01:02:05. Hours are not capped.
                int secs = (int) value % 60;
                value = (value - secs) / 60;
                long mins = value % 60;
                value = (value - mins) / 60;

                callDurationText.setText("" + String.format("%02d", value) + ":"
                        + String.format("%02d", mins) + ":"
                        + String.format("%02d", secs));
            }

        });
    }
}
