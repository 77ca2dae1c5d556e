package app.videocall.handlers;

import android.view.ViewGroup;

import app.videocall.handlers.animation.Edge;
import app.videocall.handlers.animation.FloatingTextAnimation;

import com.torlalix.videocallapp.LiveVideoCall_Activity;
import com.torlalix.videocallapp.R;

/**
 * Launches repeatCount floating-text animations in the call screen's animation holder, each rising
 * from the bottom edge to the top.
 */
public class VideoCallAnimationTask implements Runnable {

    public final LiveVideoCall_Activity activity;
    public final int repeatCount;
    public final String animationText;

    public VideoCallAnimationTask(
		LiveVideoCall_Activity host, int repeatCount, String animationText)
    {
        this.activity = host;
        this.repeatCount = repeatCount;
        this.animationText = animationText;
    }

    @Override
    public void run() {
        // A repeatCount of zero or less shows nothing. Each pass uses a new animation with count
        // 1.
        for (int i = 0; i < this.repeatCount; i++) {
            LiveVideoCall_Activity host = this.activity;
            String text = this.animationText;

            FloatingTextAnimation anim = new FloatingTextAnimation();
            anim.count = 1;
            anim.scale = 0.2F;
            anim.from = Edge.BOTTOM;
            anim.to = Edge.TOP;
            anim.text = text;
            anim.listener = new VideoCallAnimationListener(host);

            anim.show(host, (ViewGroup) host.findViewById(R.id.animation_holder));
        }
    }
}
