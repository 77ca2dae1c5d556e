package org.webrtc;

/** Plain stand-in for WebRTC's EGL context holder. */
public class EglBase {
    public interface Context {
    }

    public final Context context = new Context() {
    };

    /**
     * Creates no EGL context, unlike WebRTC; the context it holds is an empty object.
     */
    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
