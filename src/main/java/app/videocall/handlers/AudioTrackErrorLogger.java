package app.videocall.handlers;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * WebRTC audio track error callback for the live call activity. All three methods are empty, so
 * playback errors are neither logged nor passed on to the activity, despite the class name.
 */
public class AudioTrackErrorLogger implements
        JavaAudioDeviceModule.AudioTrackErrorCallback
{
    public final LiveVideoCall_Activity activity;

    public AudioTrackErrorLogger(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    /**
     * Called when an error occurs during audio track initialization.
     *
     * @param error A message describing the error that occurred.
     */
    @Override
    public void onWebRtcAudioTrackInitError(String error) {
    }

    /**
     * Called when an error occurs during audio track start-up.
     *
     * @param errorCode The error code associated with the error that occurred.
     * @param error     A message describing the error that occurred.
     */
    @Override
    public void onWebRtcAudioTrackStartError(
            JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String error)
    {
    }

    /**
     * Called when an error occurs during audio playback.
     *
     * @param error A message describing the error that occurred.
     */
    @Override
    public void onWebRtcAudioTrackError(String error) {
    }
}
