package org.webrtc;

/** Stand-in for WebRTC's frame sink. */
public interface VideoSink {
}
