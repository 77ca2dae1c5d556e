package com.otaliastudios.cameraview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.j.a.n.d_2;
import c.j.a.o.g_2;

/** Plain stand-in for CameraView: a view that keeps its facing in its engine (k_3); it shows no camera. */
public class CameraView extends FrameLayout {

    public g_2 k_3 = new g_2();
    public Activity lifecycleOwner;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(Activity owner) {
        this.lifecycleOwner = owner;
    }

    public void setFacing(d_2 facing) {
        k_3.F = facing;
    }

    public void destroy() {
        lifecycleOwner = null;
    }
}
