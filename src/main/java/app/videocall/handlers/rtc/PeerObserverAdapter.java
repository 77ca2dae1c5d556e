/*
 * Implements the WebRTC peer-connection observer by writing each callback as a debug log line
 * under the given tag. Subclasses can override only the events they need.
 */
package app.videocall.handlers.rtc;

import android.util.Log;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * PeerConnection.Observer that only logs each event under its tag.
 */
public class PeerObserverAdapter implements PeerConnection.Observer {

    /**
     * Log tag, so lines from different connections can be told apart.
     */
    public final String tag;

    public PeerObserverAdapter(String tag) {
        this.tag = tag;
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Log.d(tag, "onIceCandidate: " + iceCandidate);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Log.d(tag, "onAddStream: " + mediaStream);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.d(tag, "onIceConnectionChange: " + iceConnectionState);
    }
}
