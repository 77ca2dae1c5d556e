package org.webrtc;

/** Plain stand-in for WebRTC's video encoder factory. */
public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8, boolean enableH264HighProfile) {
    }
}
