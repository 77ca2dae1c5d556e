/*
 * Robolectric tests of the profile-edit screen: submit checks and name storage, the birth-date
 * picker, and picking and cropping a profile picture. Each test builds the activity itself and
 * drives it through its fields and click handlers. Results are read from the shadow's queue of
 * started intents and from SharedPreferences. Preferences persist across activities within one
 * test, so a second instance sees what the first one stored.
 */
package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.LinearLayout;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Test
    public void emptyNamesShowTheFieldErrorsAndSubmitStoresTheFirstName() {
        EditProfile_Activity edit = Robolectric.setupActivity(EditProfile_Activity.class);
        // The first name is checked before the last name, so this click sets only the firstName
        // error.
        edit.submitButton.performClick();
        assertEquals("Enter First Name", edit.firstName.getError().toString());
        // Padded with spaces. The stored name checked below is "Mia", so submit trims it.
        edit.firstName.setText("  Mia ");
        edit.submitButton.performClick();
        assertEquals("Enter Last Name", edit.lastName.getError().toString());
        // No screen starts while a name field is empty.
        assertNull(shadowOf(edit).getNextStartedActivity());

        edit.lastName.setText("Rossi");
        edit.submitButton.performClick();
        // Read through Constant's KEY_NAME preference, which is where submit stored the first
        // name.
        assertEquals("Mia", Constant.getDisplayName(edit));
        assertEquals(VideoCallMain_Activity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // With isEdit true, the screen fills its fields from the stored values, here the name
        // saved just above.
        Intent editIntent = new Intent().putExtra("isEdit", true);
        EditProfile_Activity again = Robolectric.buildActivity(EditProfile_Activity.class, editIntent).setup().get();
        assertEquals("Mia", again.firstName.getText().toString());
    }

    @Test
    public void birthDatePickerOpensAtTheFieldsDateAndWritesThePick() {
        EditProfile_Activity edit = Robolectric.setupActivity(EditProfile_Activity.class);
        edit.dateOfBirth.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ShadowDatePickerDialog shadow = shadowOf(picker);
        // With an empty field, the picker opens at 2000, month 0 and day 1. DatePicker months
        // count from 0, so month 0 is January.
        assertEquals(2000, shadow.getYear());
        assertEquals(0, shadow.getMonthOfYear());
        assertEquals(1, shadow.getDayOfMonth());

        // Month 2 is March in the 0-based picker, so the field reads 03/15/1990 in month/day/year
        // order.
        shadow.getOnDateSetListenerCallback().onDateSet(null, 1990, 2, 15);
        assertEquals("03/15/1990", edit.dateOfBirth.getText().toString());
        edit.dateOfBirth.performClick();
        shadow = shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog());
        // Reopening reads the field back, so the picker starts at the picked date with the month
        // again 0-based.
        assertEquals(1990, shadow.getYear());
        assertEquals(2, shadow.getMonthOfYear());
        assertEquals(15, shadow.getDayOfMonth());
    }

    @Test
    public void pickedPictureIsCroppedShownAndStored() throws Exception {
        EditProfile_Activity edit = Robolectric.setupActivity(EditProfile_Activity.class);
        // Once set up, the screen holds exactly one view in its native ad container.
        assertEquals(1, ((LinearLayout) edit.findViewById(R.id.native_ad_container)).getChildCount());
        // A real 40x30 PNG on disk, so the crop screen can decode the picked Uri.
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        edit.editImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick request with the file's Uri, as a gallery would.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        // The crop step is a second activity-for-result, started with request code 203.
        assertEquals(203, crop.requestCode);
        // Creating the crop activity with the screen's own intent lets it set its result, which is
        // then passed back unchanged.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        assertTrue(edit.profileImage.getDrawable() instanceof BitmapDrawable);
        // The cropped picture is kept as Base64 text under "imagepath" in the "userdata"
        // preferences, and it must decode to bytes.
        String stored = edit.getSharedPreferences("userdata", 0).getString("imagepath", null);
        assertNotNull(stored);
        assertTrue(Base64.decode(stored, Base64.DEFAULT).length > 0);

        // reopened, a picked picture whose crop is cancelled leaves the stored one
        EditProfile_Activity again = Robolectric.setupActivity(EditProfile_Activity.class);
        again.editImageButton.performClick();
        pick = shadowOf(again).getNextStartedActivityForResult();
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop = shadowOf(again).getNextStartedActivityForResult();
        // A cancelled crop comes back with no data intent.
        shadowOf(again).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals(stored, again.getSharedPreferences("userdata", 0).getString("imagepath", null));
    }
}
