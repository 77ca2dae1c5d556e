/*
 * Runnable that launches repeatCount floating-text animations of the same text in the live call's
 * animation holder. Each one rises from the bottom edge to the top at a small scale.
 */
package app.videocall.handlers;

import app.videocall.handlers.animation.Edge;
import app.videocall.handlers.animation.FloatingTextAnimation;

import com.torlalix.videocallapp.LiveVideoCall_Activity;
import com.torlalix.videocallapp.R;

public class ShowAnimationTask implements Runnable {

    public final LiveVideoCall_Activity activity;
    public final String animationText;
    public final int repeatCount;

    public ShowAnimationTask(
            LiveVideoCall_Activity activity, int repeatCount, String animationText)
    {
        this.activity = activity;
        this.repeatCount = repeatCount;
        this.animationText = animationText;
    }

    @Override
    public void run() {
        // A repeatCount of zero or less shows nothing. All animations start within this single
        // run.
        for (int i = 0; i < this.repeatCount; i++) {

            FloatingTextAnimation animation = new FloatingTextAnimation();
            animation.count = 1;
            animation.scale = 0.2F;
            animation.from = Edge.BOTTOM;
            animation.to = Edge.TOP;
            animation.text = animationText;
            // Each animation gets its own listener bound to the activity.
            animation.listener = new AnimationListener(activity);

            animation.show(activity, activity.findViewById(R.id.animation_holder));
        }
    }
}
