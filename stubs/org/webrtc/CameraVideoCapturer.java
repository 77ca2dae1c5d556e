package org.webrtc;

/** Stand-in for WebRTC's camera capturer. */
public interface CameraVideoCapturer extends VideoCapturer {
    /**
     * Unlike WebRTC, no onCameraSwitchError.
     */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);
    }

    void switchCamera(CameraSwitchHandler handler);
}
