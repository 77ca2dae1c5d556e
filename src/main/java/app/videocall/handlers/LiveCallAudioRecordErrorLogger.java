/*
 * WebRTC audio-record error callback for the live call screen. Its three handlers, for init, start
 * and recording errors, have empty bodies, so these errors produce no log, message or state
 * change.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

import org.webrtc.audio.JavaAudioDeviceModule;

public class LiveCallAudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {

    public final LiveVideoCall_Activity activity;

    public LiveCallAudioRecordErrorLogger(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onWebRtcAudioRecordInitError(String s) {

    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String s) {

    }

    @Override
    public void onWebRtcAudioRecordError(String s) {

    }
}
