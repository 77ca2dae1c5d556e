/*
 * Drives Settings_Activity under Robolectric and checks what each control stores or starts: the
 * speaker switch that decides the route an AudioDeviceManager picks, the two exclusive gender
 * switches, the emoji counter spinner read from and written to Constant, the privacy, rate and
 * back links, and the share action. Each test builds fresh activities with setupActivity, so a
 * later activity in the same test is built from what an earlier one stored.
 */
package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.videocall.handlers.rtc.AudioDeviceManager;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void speakerSwitchIsStoredAndRoutesTheNextCall() {
        Settings_Activity settings = Robolectric.setupActivity(Settings_Activity.class);
        ((SwitchCompat) settings.findViewById(R.id.chkIsSpeakerOn)).setChecked(true);
        // Read again after stop to check that the route is undone: speakerphone off and the mode
        // back to MODE_NORMAL.
        AudioManager audio = settings.getSystemService(AudioManager.class);
        // A one-slot array, because the lambda can only capture effectively final locals, lets the
        // listener hand back the device it was given.
        AudioDeviceManager.AudioDevice[] chosen = new AudioDeviceManager.AudioDevice[1];
        AudioDeviceManager manager = new AudioDeviceManager(settings.getApplicationContext());
        // The assertion follows with no looper idle, so the listener has to have run by the time
        // start returns.
        manager.start((device, available) -> chosen[0] = device);
        assertEquals(AudioDeviceManager.AudioDevice.SPEAKER_PHONE, chosen[0]);
        assertTrue(audio.isSpeakerphoneOn());
        // Stopping must restore the audio state that starting changed.
        manager.stop();
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());

        ((SwitchCompat) settings.findViewById(R.id.chkIsSpeakerOn)).setChecked(false);
        // Built from the activity rather than the application context; with the switch now off,
        // the route expected is the earpiece.
        new AudioDeviceManager(settings).start((device, available) -> chosen[0] = device);
        assertEquals(AudioDeviceManager.AudioDevice.EARPIECE, chosen[0]);
    }

    @Test
    public void manAndWomanAreExclusive() {
        Settings_Activity settings = Robolectric.setupActivity(Settings_Activity.class);
        // Checking one switch must uncheck the other, in both directions.
        settings.maleSwitch.setChecked(true);
        settings.femaleSwitch.setChecked(true);
        assertFalse(settings.maleSwitch.isChecked());
        settings.maleSwitch.setChecked(true);
        assertFalse(settings.femaleSwitch.isChecked());
    }

    @Test
    public void counterPreselectsTheStoredCountAndStoresAPick() {
        // Stores 7 through a throwaway activity, so the next activity, built from the stored
        // value, must preselect "7".
        Constant.setEmojiCount(Robolectric.setupActivity(Settings_Activity.class), 7);
        Settings_Activity settings = Robolectric.setupActivity(Settings_Activity.class);
        Spinner spinner = settings.findViewById(R.id.spinnerCounter);
        assertEquals("7", spinner.getSelectedItem());
        // Index 2 holds "3". The selection may be reported later through the main looper, so the
        // looper is idled before the stored count is read.
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, Constant.getEmojiCount(settings));

        // 42 has no item in the spinner, and "5" is expected to be preselected instead.
        Constant.setEmojiCount(settings, 42);
        Spinner outOfRange = Robolectric.setupActivity(Settings_Activity.class).findViewById(R.id.spinnerCounter);
        assertEquals("5", outOfRange.getSelectedItem());
    }

    @Test
    public void privacyRateVersionAndBack() {
        Settings_Activity settings = Robolectric.setupActivity(Settings_Activity.class);
        assertEquals("1.0.4", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        settings.privacyText.performClick();
        // Each link click starts one activity whose data is the address. getNextStartedActivity
        // consumes it, so the next call sees only the following start.
        assertEquals(settings.getString(R.string.privacy_policy_url), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.rateText.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.torlalix.videocallapp",
                shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLinkOnlyWhenAnAppCanTakeIt() {
        Settings_Activity settings = Robolectric.setupActivity(Settings_Activity.class);
        // With no app registered for a plain-text ACTION_SEND, a tap starts nothing.
        settings.shareText.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        // Registers one receiver for a text/plain ACTION_SEND so the package manager can resolve
        // the share intent.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.sharer";
        sharer.activityInfo.name = "Share";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        settings.shareText.performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.torlalix.videocallapp"));
        // The banner is attached as a MediaStore content address, not as a file path.
        Uri banner = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(MediaStore.AUTHORITY, banner.getAuthority());

        // a second share hands on the same gallery copy
        settings.shareText.performClick();
        // The second share must reuse the first gallery copy rather than insert another, so the
        // two addresses are equal.
        assertEquals(banner, shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
