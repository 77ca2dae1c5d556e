/*
 * Animator listener that detaches each floating emoji view from its container when the view's
 * animation ends, so finished emojis don't pile up in the layout.
 */
package app.videocall.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Removes a floated emoji from its holder once its animation has ended.
 */
public class AnimationListener extends AnimatorListenerAdapter {

    public final Activity activity;

    public AnimationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast means this listener must be added to an ObjectAnimator and not to an
        // AnimatorSet. FloatingTextAnimation attaches it only to the Y animator, so it runs once
        // for each view.
        View view = (View) ((ObjectAnimator) animation).getTarget();
        // If the view was already removed, or has no target, nothing happens, so an end event that
        // arrives late is harmless.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
