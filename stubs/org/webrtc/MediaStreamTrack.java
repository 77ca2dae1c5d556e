package org.webrtc;

/** Plain stand-in for the media engine's track (WebRTC stand-in, see VideoTrack). */
public class MediaStreamTrack {
    public final String id;
    public boolean enabled = true;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    /**
     * Always returns true here; WebRTC's returns what the native track reports.
     */
    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}
