/*
 * Runnable that calls Constant.init with the live call activity when run, so that setup can be
 * handed to a handler or thread.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.LiveVideoCall_Activity;

public final class VideoCallInitTask implements Runnable {

    public final LiveVideoCall_Activity activity;

    public VideoCallInitTask(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Constant.init(activity);
    }
}
