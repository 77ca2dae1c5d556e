package org.webrtc;

/** Plain stand-in for WebRTC's capture thread helper. */
public class SurfaceTextureHelper {
    public final String threadName;

    public SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    /**
     * Starts no thread, unlike WebRTC; only the name is kept.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context context) {
        return new SurfaceTextureHelper(threadName);
    }
}
