/*
 * Runnable that starts repeatCount floating-text animations carrying the same text in the live
 * call's animation holder. Each one moves from the bottom edge to the top at a fifth of full
 * scale.
 */
package app.videocall.handlers;

import app.videocall.handlers.animation.Edge;
import app.videocall.handlers.animation.FloatingTextAnimation;

import com.torlalix.videocallapp.LiveVideoCall_Activity;
import com.torlalix.videocallapp.R;

public class VideoCallAnimationTask implements Runnable {

    public final LiveVideoCall_Activity activity;
    public final int repeatCount;
    public final String animationText;

    public VideoCallAnimationTask(
		LiveVideoCall_Activity activity, int repeatCount, String animationText)
    {
        this.activity = activity;
        this.repeatCount = repeatCount;
        this.animationText = animationText;
    }

    @Override
    public void run() {
        // Zero or a negative repeatCount shows nothing. Every animation is started in this single
        // run.
        for (int i = 0; i < this.repeatCount; i++) {
            FloatingTextAnimation anim = new FloatingTextAnimation();
            anim.count = 1;
            anim.scale = 0.2F;
            anim.from = Edge.BOTTOM;
            anim.to = Edge.TOP;
            anim.text = animationText;
            // Each animation gets its own VideoCallAnimationListener bound to the activity.
            anim.listener = new VideoCallAnimationListener(activity);

            anim.show(activity, activity.findViewById(R.id.animation_holder));
        }
    }
}
