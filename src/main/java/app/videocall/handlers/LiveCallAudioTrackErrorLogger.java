/*
 * WebRTC audio-track error callback for the live call screen. Its handlers for playback init,
 * start and runtime errors are all empty, so those errors pass without any log or state change.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

import org.webrtc.audio.JavaAudioDeviceModule;

public class LiveCallAudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback {

    public final LiveVideoCall_Activity activity;

    public LiveCallAudioTrackErrorLogger(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onWebRtcAudioTrackInitError(String s) {

    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String s) {

    }

    @Override
    public void onWebRtcAudioTrackError(String s) {

    }
}
