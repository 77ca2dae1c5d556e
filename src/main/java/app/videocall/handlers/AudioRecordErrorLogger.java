package app.videocall.handlers;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * WebRTC audio record error callback for the live call activity. All three methods are empty, so
 * record errors are neither logged nor passed on to the activity, despite the class name.
 */
public class AudioRecordErrorLogger implements
        JavaAudioDeviceModule.AudioRecordErrorCallback
{
    public final LiveVideoCall_Activity activity;

    public AudioRecordErrorLogger(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    /**
     * Called when an error occurs during audio recording initialization.
     *
     * @param error A message describing the error that occurred.
     */
    @Override
    public void onWebRtcAudioRecordInitError(String error) {
    }

    /**
     * Called when an error occurs during audio recording.
     *
     * @param error A message describing the error that occurred.
     */
    @Override
    public void onWebRtcAudioRecordError(String error) {
    }

    /**
     * Called when an error occurs during audio recording start-up.
     *
     * @param errorCode The error code associated with the error that occurred.
     * @param error     A message describing the error that occurred.
     */
    @Override
    public void onWebRtcAudioRecordStartError(
            JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String error)
    {
    }
}
