package org.webrtc;

/** Plain stand-in for WebRTC's video source. */
public class VideoSource implements CapturerObserver {
    public final boolean isScreencast;

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    /**
     * Returns the source itself; WebRTC hands back a separate observer object.
     */
    public CapturerObserver getCapturerObserver() {
        return this;
    }
}
