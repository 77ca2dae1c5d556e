/*
 * Subclass used on the live call screen that removes finished emoji views, typed to
 * LiveVideoCall_Activity.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

/**
 * AnimationListener of the live call screen.
 */
public class VideoCallAnimationListener extends AnimationListener {

    public VideoCallAnimationListener(LiveVideoCall_Activity activity) {
        super(activity);
    }
}
