package app.videocall.handlers;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.LiveVideoCallActivity;

/**
 * Runnable that runs Constant.init for the given activity only when it is executed.
 */
public final class CallInitTask implements Runnable {
    public final LiveVideoCallActivity activity;

    public CallInitTask(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LiveVideoCallActivity host = this.activity;
        Constant.init(host);
    }
}
