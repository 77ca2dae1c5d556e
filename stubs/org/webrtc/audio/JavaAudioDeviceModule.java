package org.webrtc.audio;

import android.content.Context;

/** Plain stand-in for WebRTC's Java audio device module and its builder. */
public class JavaAudioDeviceModule implements AudioDeviceModule {

    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }

    public enum AudioTrackStartErrorCode { AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String error);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String error);

        void onWebRtcAudioRecordError(String error);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String error);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String error);

        void onWebRtcAudioTrackError(String error);
    }

    /**
     * Kept but never called, as no audio is recorded or played; WebRTC's module reports its errors
     * through them.
     */
    public AudioRecordErrorCallback recordErrorCallback;
    public AudioTrackErrorCallback trackErrorCallback;

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public final JavaAudioDeviceModule module = new JavaAudioDeviceModule();

        /**
         * Ignored, like the noise suppressor flag; WebRTC applies both.
         */
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            module.recordErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            module.trackErrorCallback = callback;
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return module;
        }
    }
}
