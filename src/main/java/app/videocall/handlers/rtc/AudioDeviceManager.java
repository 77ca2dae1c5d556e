/*
 * Sets up the phone's audio for a call and puts it back afterwards. start saves the current mode
 * and speaker state, switches to communication mode, and picks one output. A plugged-in wired
 * headset wins, then the speaker if the Settings switch is on, otherwise the earpiece. The
 * listener is told the choice once, at start. stop restores what was saved, but only after a
 * start. Call start once before stop, since a second start would save the mode it had set itself.
 */
package app.videocall.handlers.rtc;

import android.content.Context;
import android.media.AudioManager;

import com.torlalix.videocallapp.Constant;

import java.util.HashSet;
import java.util.Set;

/**
 * Routes the call's audio: the speaker when the Settings switch is on, else the earpiece, and a
 * wired headset before either. stop() puts back the mode and routing found at start.
 */
public class AudioDeviceManager {

    /**
     * The outputs this manager can report. WIRED_HEADSET is offered only while a headset is
     * plugged in.
     */
    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE }

    public interface AudioDeviceListener {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    public final Context context;
    public final AudioManager audioManager;
    /**
     * Set by start and not changed afterwards; plugging a headset in later doesn't update it.
     */
    public AudioDevice selectedDevice;
    /**
     * Mode and speaker state found at start, written back by stop.
     */
    public int savedMode;
    public boolean savedSpeakerOn;
    /**
     * Guards stop, so stop before start or a second stop changes nothing.
     */
    public boolean started;

    public AudioDeviceManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public void start(AudioDeviceListener listener) {
        // Saved before anything changes, so stop returns to the state the user had.
        savedMode = audioManager.getMode();
        savedSpeakerOn = audioManager.isSpeakerphoneOn();
        started = true;
        // MODE_IN_COMMUNICATION is Android's mode for voice and video calls.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        // Speaker and earpiece are always listed as available, whatever the hardware.
        Set<AudioDevice> available = new HashSet<>();
        available.add(AudioDevice.SPEAKER_PHONE);
        available.add(AudioDevice.EARPIECE);
        // The speaker switch is ignored while a headset is plugged in. For example, headset on and
        // switch on still selects WIRED_HEADSET.
        if (audioManager.isWiredHeadsetOn()) {
            available.add(AudioDevice.WIRED_HEADSET);
            selectedDevice = AudioDevice.WIRED_HEADSET;
        } else if (Constant.prefs(context).getBoolean(Constant.speakerKey, false)) {
            selectedDevice = AudioDevice.SPEAKER_PHONE;
        } else {
            selectedDevice = AudioDevice.EARPIECE;
        }
        // The speaker flag alone chooses between speaker and earpiece. With a headset the speaker
        // is off, and Android sends audio to the headset.
        audioManager.setSpeakerphoneOn(selectedDevice == AudioDevice.SPEAKER_PHONE);
        // Called on the caller's thread before start returns.
        listener.onAudioDeviceChanged(selectedDevice, available);
    }

    public void stop() {
        if (started) {
            started = false;
            audioManager.setSpeakerphoneOn(savedSpeakerOn);
            audioManager.setMode(savedMode);
        }
    }
}
