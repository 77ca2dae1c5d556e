package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for WebRTC's video track: it keeps its sinks; no frames flow. */
public class VideoTrack extends MediaStreamTrack {
    public final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id) {
        super(id);
    }

    public void addSink(VideoSink sink) {
        // A null sink is added here, where WebRTC throws IllegalArgumentException.
        sinks.add(sink);
    }
}
