/*
 * Implements WebRTC's SDP observer by logging each create or set result under the given tag.
 * Subclasses override the callbacks that must act.
 */
package app.videocall.handlers.rtc;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * SdpObserver that only logs each event under its tag.
 */
public class SdpObserverAdapter implements SdpObserver {

    public final String tag;

    public SdpObserverAdapter(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // Only the type, offer or answer, is logged; the full SDP text is left out.
        Log.d(tag, "onCreateSuccess: " + sessionDescription.type);
    }

    @Override
    public void onSetSuccess() {
        Log.d(tag, "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String error) {
        // Failures are logged only; nothing here retries or reports them further.
        Log.d(tag, "onCreateFailure: " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.d(tag, "onSetFailure: " + error);
    }
}
