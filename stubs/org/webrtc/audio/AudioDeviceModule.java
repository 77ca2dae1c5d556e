package org.webrtc.audio;

/** Stand-in for WebRTC's audio device module. */
public interface AudioDeviceModule {
}
