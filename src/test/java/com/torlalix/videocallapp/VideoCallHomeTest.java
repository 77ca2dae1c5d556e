package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import replacement.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCallHomeTest {

    ApiServer api;

    @Before
    public void startApiServer() throws Exception {
        // The 1 and 3 come back in the registration reply as video_status and video_count, and the
        // STUN address comes back in stun_server.
        api = new ApiServer("127.0.0.1", 8080, 1, 3, Collections.singletonList("stun:127.0.0.1:3478"));
        api.start();
        // Cleared so that waitFor below sees this test's registration and not one left from
        // before. The name is stored first, before any activity is created.
        Constant.registerModel = null;
        Constant.saveName(MyApplication.instance, "Mia");
    }

    @After
    public void stopApiServer() {
        api.stop();
    }

    static String topName(VideoCallMain_Activity home) {
        return ((TextView) home.cardStackView.getTopView().findViewById(R.id.item_profile_name)).getText().toString();
    }

    @Test
    public void homeRegistersTheNameAndShowsTheCards() {
        VideoCallMain_Activity home = Robolectric.setupActivity(VideoCallMain_Activity.class);
        assertEquals("Mia", home.displayNameView.getText().toString());
        // Registration completes off the main thread, so the test waits for the model to be set.
        TestSupport.waitFor(() -> Constant.registerModel != null);
        ApiServer.User recorded = api.users.get(Constant.getUserId());
        assertEquals("Mia", recorded.name);
        assertEquals(recorded.room_id, Constant.registerModel.room_id);
        // The demo video link is built from the server's own address.
        assertEquals(api.address() + "/videos/1.mp4", Constant.registerModel.getVideo_link());

        assertEquals(View.VISIBLE, home.progressBar.getVisibility());
        // The progress bar stays up until one second of looper time passes. After that all 16
        // cards are in the adapter, with Alessia from Kyoto on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, home.progressBar.getVisibility());
        assertEquals(16, home.cardAdapter.getCount());
        assertEquals("Alessia", topName(home));
        assertEquals("Kyoto", ((TextView) home.cardStackView.getTopView().findViewById(R.id.item_profile_place)).getText().toString());
    }

    @Test
    public void skipAndLikeSwingTheTopCardAwayUntilNoneAreLeft() {
        VideoCallMain_Activity home = Robolectric.setupActivity(VideoCallMain_Activity.class);
        // taps before the cards are shown do nothing
        home.skipButton.performClick();
        home.likeButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Alessia", topName(home));
        home.skipButton.performClick();
        // 700 ms lets the swipe finish before the new top card is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("Feodora", topName(home));
        home.likeButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("Janos", topName(home));
        // Alessia and Feodora are gone, so 14 more likes clear the rest of the 16 cards.
        for (int i = 2; i < 16; i++) {
            home.likeButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        }
        assertNull(home.cardStackView.getTopView());
        // A skip with no card left does nothing, and the top index stays one past the last card.
        home.skipButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(16, home.cardStackView.getTopIndex());
    }

    @Test
    public void genderPictureIsPickedShownAndRestored() throws Exception {
        VideoCallMain_Activity home = Robolectric.setupActivity(VideoCallMain_Activity.class);
        // a provider that answers no cursor: the toast, and nothing is stored
        home.genderImageView.performClick();
        // The picker's reply is fed back through receiveResult on the intent the activity started.
        ShadowActivity.IntentForResult noPath = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(noPath.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/none")));
        assertEquals("Something went wrong !", ShadowToast.getTextOfLatestToast());
        // A picked path would be kept under imagepath in the userdata preferences, which stay
        // empty on this failure.
        assertNull(home.getSharedPreferences("userdata", 0).getString("imagepath", null));

        home.genderImageView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // The gallery pick uses request code 0.
        assertEquals(0, pick.requestCode);
        Uri picked = TestSupport.galleryImage(home, 40, 30);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The decoded bitmap keeps the file's 40-pixel width.
        assertEquals(40, ((BitmapDrawable) home.genderImageView.getDrawable()).getBitmap().getWidth());

        // A new activity shows the same picture, read back from the stored path.
        VideoCallMain_Activity reopened = Robolectric.setupActivity(VideoCallMain_Activity.class);
        assertEquals(40, ((BitmapDrawable) reopened.genderImageView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void firstRunDialogIsConfirmedAndOptionsOpenSettings() {
        VideoCallMain_Activity home = Robolectric.setupActivity(VideoCallMain_Activity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog stores that consent need not be shown again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Constant.shouldShowConsent(home));

        home.moreOptionView.performClick();
        assertEquals(Settings_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoButtonOpensTheLiveCallOnceCameraAndMicAreGrantedEvenAfterADoubleTap() {
        VideoCallMain_Activity home = Robolectric.setupActivity(VideoCallMain_Activity.class);
        home.videoButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The video button asks with request code 111.
        assertEquals(111, request.requestCode);
        // a second tap before the system answers: Android answers that request with empty arrays
        home.videoButton.performClick();
        // An empty result, which is what Android gives a cancelled request, must not start the
        // call.
        home.onRequestPermissionsResult(111, new String[0], new int[0]);
        // Robolectric records each permission request as a started activity, so two taps leave
        // exactly two, and the third read proves nothing else was started.
        shadowOf(home).getNextStartedActivity(); // the two permission requests, and no other
        shadowOf(home).getNextStartedActivity();
        assertNull(shadowOf(home).getNextStartedActivity());

        // The permissions are granted on the shadow first, so a check the activity makes against
        // the system also sees them granted.
        shadowOf(home.getApplication()).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(111, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(LiveVideoCall_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The camera comes first in the requested list.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }
}
