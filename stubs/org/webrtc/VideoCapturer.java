/*
 * Lacks WebRTC's changeCaptureFormat and dispose.
 */
package org.webrtc;

import android.content.Context;

/** Stand-in for WebRTC's video capturer. */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    boolean isScreencast();
}
