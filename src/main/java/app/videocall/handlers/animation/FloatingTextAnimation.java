/*
 * Floats count copies of one emoji across a container, from one edge to another. Each copy is an
 * ImageView sized from the container's smaller side. It starts just outside the from edge at a
 * random spot and moves to a random spot just outside the to edge. X and Y are animated together
 * for DURATION milliseconds. The optional listener is attached to the Y animator, so it fires once
 * for each copy when that copy finishes.
 */
package app.videocall.handlers.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Floats the emoji image named by text (a file in assets/emojis) across the holder, count times,
 * from one edge to the other. Its size is scale times the holder's smaller side.
 */
public class FloatingTextAnimation {

    /**
     * Length of one flight in milliseconds, the same for every copy.
     */
    public static final long DURATION = 2000;

    /**
     * Copies started by one show call; 0 or less starts none.
     */
    public int count = 1;
    public float scale = 0.2F;
    public Edge from = Edge.BOTTOM;
    public Edge to = Edge.TOP;
    public String text;
    public Animator.AnimatorListener listener;

    /**
     * Gives each copy its own start and end spots, so the copies don't overlap exactly.
     */
    public final Random random = new Random();

    /**
     * Each call adds new views to holder and never removes them itself; removal is the listener's
     * job.
     */
    public void show(Activity activity, ViewGroup holder) {
        // A holder that has not been laid out yet reports 0. The fallback of 480 by 800 still
        // gives the emoji a size and a path.
        int width = holder.getWidth() > 0 ? holder.getWidth() : 480;
        int height = holder.getHeight() > 0 ? holder.getHeight() : 800;
        // For example, a 1080 by 1920 holder with scale 0.2 gives emojis 216 pixels square. The
        // max(1, ...) keeps a tiny scale from giving a zero size.
        int size = Math.max(1, (int) (Math.min(width, height) * scale));
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(activity);
            // The image is decoded again for each copy. An unreadable asset stops the loop, but
            // copies already started keep moving.
            try (InputStream in = activity.getAssets().open("emojis/" + text)) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                return;
            }
            holder.addView(view, new ViewGroup.LayoutParams(size, size));
            // Start and end are chosen separately, so a copy usually drifts sideways while it
            // crosses.
            float[] start = point(from, width, height, size);
            float[] end = point(to, width, height, size);
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator moveX = ObjectAnimator.ofFloat(view, "translationX", start[0], end[0]);
            ObjectAnimator moveY = ObjectAnimator.ofFloat(view, "translationY", start[1], end[1]);
            // The listener goes on the Y animator alone, so its end callback fires once per copy
            // and gets an ObjectAnimator whose target is the view.
            if (listener != null) {
                moveY.addListener(listener);
            }
            set.playTogether(moveX, moveY);
            set.setDuration(DURATION);
            set.start();
        }
    }

    /** A point just outside the given edge, at a random place along it. */
    public float[] point(Edge edge, int width, int height, int size) {
        switch (edge) {
            case TOP:
                // x is drawn from 0 up to width minus size, so the whole emoji stays within the
                // holder's width. y of -size places it just above the top. The max(1, ...) keeps
                // the bound for nextInt positive when the emoji is wider than the holder.
                return new float[]{random.nextInt(Math.max(1, width - size)), -size};
            case BOTTOM:
                // y equals height, so the emoji begins just below the bottom edge. With the 1080
                // by 1920 example it starts at y 1920 and ends at y -216.
                return new float[]{random.nextInt(Math.max(1, width - size)), height};
            case LEFT:
                return new float[]{-size, random.nextInt(Math.max(1, height - size))};
            default:
                // Any other edge, that is RIGHT, puts the emoji just past the right side, at x
                // equal to width.
                return new float[]{width, random.nextInt(Math.max(1, height - size))};
        }
    }
}
