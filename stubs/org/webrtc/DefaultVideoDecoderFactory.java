package org.webrtc;

/** Plain stand-in for WebRTC's video decoder factory. */
public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context context) {
    }
}
