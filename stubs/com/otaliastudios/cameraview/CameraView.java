package com.otaliastudios.cameraview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.j.a.o.g_2;

import com.otaliastudios.cameraview.controls.Facing;

/**
 * Plain stand-in for CameraView: a view that keeps its facing in its engine (k_3) and, as a camera
 * preview does, takes the size it is offered; it shows no camera.
 */
public class CameraView extends FrameLayout {

    public g_2 k_3 = new g_2();
    public Activity lifecycleOwner;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setLifecycleOwner(Activity owner) {
        this.lifecycleOwner = owner;
    }

    public void setFacing(Facing facing) {
        // Only records the facing; no camera is opened or switched.
        k_3.F = facing;
    }

    public void destroy() {
        // Only drops the owner, while the library's destroy also releases its engine.
        lifecycleOwner = null;
    }
}
