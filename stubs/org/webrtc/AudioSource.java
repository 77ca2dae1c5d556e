package org.webrtc;

/** Plain stand-in for WebRTC's audio source. */
public class AudioSource {
}
