/*
 * Exercises Start_Activity: the terms dialog on first launch, the accept box that enables the
 * start button, the privacy link, the runtime permission request and the two dialogs a denial can
 * bring, and the exit dialog on back. Permission results are fed in by calling
 * onRequestPermissionsResult directly. Dialogs and started activities are read back through
 * Robolectric's shadows.
 */
package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * The pair handed back as the request's result, although the activity asks for more than these
     * two.
     */
    static final String[] CAMERA_AND_MIC = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Both denied, matching CAMERA_AND_MIC by position.
     */
    static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    @Test
    public void termsDialogNeedsBothBoxesAndIsNotShownAgain() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.checkBox1)).setChecked(true);
        Button accept = dialog.findViewById(R.id.btnPositive);
        accept.performClick();
        assertTrue(dialog.isShowing());
        assertTrue(Constant.needsPrivacyConsent(start));

        ((CheckBox) dialog.findViewById(R.id.checkBox2)).setChecked(true);
        accept.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(Constant.needsPrivacyConsent(start));

        // Clears the recorded dialogs, so a null afterwards proves the second launch opened none.
        // The consent stored by the first launch also pre-checks the accept box.
        ShadowDialog.reset();
        Start_Activity again = Robolectric.setupActivity(Start_Activity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(((CheckBox) again.findViewById(R.id.chkAccept)).isChecked());
    }

    @Test
    public void acceptBoxTogglesStartAndStartOpensHome() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        CheckBox acceptBox = start.findViewById(R.id.chkAccept);
        acceptBox.setChecked(true);
        // Unchecking must show the toast and disable the start button.
        acceptBox.setChecked(false);
        assertFalse(start.startButton.isEnabled());
        assertEquals("Please click on Privacy Policy", ShadowToast.getTextOfLatestToast());
        acceptBox.setChecked(true);
        assertTrue(start.startButton.isEnabled());

        start.startButton.performClick();
        assertEquals(Main_Activity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        start.findViewById(R.id.txtPrivacyLink).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(start.getString(R.string.privacy_policy_url), intent.getDataString());
    }

    @Test
    public void permissionsAreAskedAndADenialShowsTheRetryDialog() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        // The request made on launch uses code 186 and asks for four permissions.
        assertEquals(186, shadowOf(start).getLastRequestedPermission().requestCode);
        assertEquals(4, shadowOf(start).getLastRequestedPermission().requestedPermissions.length);

        // With a rationale to show for the camera, a denial brings the retry dialog rather than
        // the never-ask one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        start.onRequestPermissionsResult(186, CAMERA_AND_MIC, DENIED);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(start.getString(R.string.permission_message), shadowOf(retry).getMessage().toString());
        // Kept so that identity can prove the retry button issued a new request once the looper
        // ran.
        Object firstRequest = shadowOf(start).getLastRequestedPermission();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(firstRequest, shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void neverAskDenialOpensTheAppSettings() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        // No rationale is set here, so the denial is taken as never-ask.
        start.onRequestPermissionsResult(186, CAMERA_AND_MIC, DENIED);
        AlertDialog neverAsk = ShadowAlertDialog.getLatestAlertDialog();
        // Robolectric records the permission request as a started activity. Taking it off first
        // leaves the settings intent as the next one.
        shadowOf(start).getNextStartedActivity(); // the permission request
        assertEquals(start.getString(R.string.permission_neverask), shadowOf(neverAsk).getMessage().toString());
        neverAsk.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings screen opens on this app's own details page.
        assertEquals("package:" + start.getPackageName(), intent.getDataString());
    }

    @Test
    public void grantedCameraAndMicShowNoDialog() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        // Drops the dialogs raised during setup, so only a dialog from the granted result would
        // count.
        ShadowAlertDialog.reset();
        start.onRequestPermissionsResult(186, CAMERA_AND_MIC,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backShowsTheExitDialog() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Close dismisses the dialog and keeps the activity; btn_exit finishes it.
        exit.findViewById(R.id.close).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(start.isFinishing());
    }
}
