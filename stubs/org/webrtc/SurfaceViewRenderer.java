package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Plain stand-in for WebRTC's renderer: a SurfaceView that keeps its settings and draws no frames. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public boolean initialized;
    public boolean mirror;
    public RendererCommon.ScalingType scalingType;

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets the flag; WebRTC's init sets up the EGL renderer that draws frames.
     */
    public void init(EglBase.Context context, RendererCommon.RendererEvents events) {
        initialized = true;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void release() {
        initialized = false;
    }
}
