package org.webrtc;

/** Stand-in for WebRTC's capturer observer. */
public interface CapturerObserver {
}
