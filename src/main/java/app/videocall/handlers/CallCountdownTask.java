package app.videocall.handlers;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

import java.util.TimerTask;

/**
 * Timer task that counts waitingSeconds down to zero, posting each tick through handler.
 */
public class CallCountdownTask extends TimerTask {

    public final LiveVideoCall_Activity activity;

    public CallCountdownTask(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.handler.post(new Runnable() {
            public void run() {
                // Decrement the countdown timer
                if (activity.waitingSeconds != 0) {
                    activity.waitingSeconds--;
                } else {
                    // At zero the counter stays at zero, so onCountdownFinished runs again on
                    // every later tick until the timer stops.
                    activity.onCountdownFinished();
                }

                activity.waitingCounter.setText(String.format("%02d", activity.waitingSeconds));
            }
        });
    }
}
