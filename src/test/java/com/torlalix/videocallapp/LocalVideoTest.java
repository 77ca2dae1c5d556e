package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.controls.Facing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

import replacement.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    ApiServer api;

    @Before
    public void registerInLocalVideoMode() {
        try {
            api = new ApiServer("127.0.0.1", 8080, 1, 3, Collections.emptyList());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        api.start();
        // Cleared so the wait below sees this server's reply and not one left by an earlier test.
        Constant.registerModel = null;
        Robolectric.setupActivity(VideoCallMain_Activity.class);
        TestSupport.waitFor(() -> Constant.registerModel != null);
    }

    @After
    public void stopApiServer() {
        api.stop();
    }

    /** A live call whose wait runs out with no peer; what it starts, if anything. */
    static Intent waitRunsOut() {
        LiveVideoCall_Activity call = Robolectric.setupActivity(LiveVideoCall_Activity.class);
        // Zero seconds makes the wait end at once.
        call.waitingSeconds = 0;
        TestSupport.waitFor(() -> call.waitingLayout.getVisibility() == View.GONE);
        Intent started;
        do {
            started = shadowOf(call).getNextStartedActivity();
        } while (started != null && started.getComponent() == null); // the permission request
        return started;
    }

    @Test
    public void emptyWaitOpensTheNextDemoVideoInTurn() {
        String base = api.address() + "/videos/";
        // Four waits in a row open 1, 2, 3 and then 1 again, so the demo videos are taken in turn
        // and wrap around.
        for (String expected : new String[]{"1.mp4", "2.mp4", "3.mp4", "1.mp4"}) {
            Intent local = waitRunsOut();
            assertEquals(LocalVideoActivity.class.getName(), local.getComponent().getClassName());
            assertEquals(base + expected, local.getStringExtra("video_link"));
        }
        // After the fourth wait, the stored count under "video_c" is 1.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("video_c", 0).getInt("count", 0));
    }

    @Test
    public void withoutLocalVideoModeTheWaitingMessageJustGoes() {
        // With video_status 0, the wait ends without starting any screen.
        Constant.registerModel.video_status = 0;
        assertNull(waitRunsOut());
    }

    static LocalVideoActivity playing(String link, int durationMs) {
        Uri uri = Uri.parse(link);
        // Registers a duration for this Uri so ShadowMediaPlayer can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return Robolectric.buildActivity(LocalVideoActivity.class,
                new Intent().putExtra("video_link", link)).setup().get();
    }

    @Test
    public void localCallPlaysCountsAndSwitches() {
        LocalVideoActivity local = playing(api.address() + "/videos/2.mp4", 60_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(local.videoView.mediaPlayer.isPlaying());
        // the camera inset fills its box: a quarter of the screen each way
        assertEquals(local.videoLayout.getWidth() / 4, local.cameraView.getWidth());
        assertEquals(local.videoLayout.getHeight() / 4, local.cameraView.getHeight());
        // The timer reads hours:minutes:seconds, so this waits for one second of call.
        TestSupport.waitFor(() -> "00:00:01".contentEquals(local.callDurationText.getText()));

        local.micButton.performClick();
        assertEquals(R.drawable.ic_mic_off_icon, shadowOf(local.micButton.getDrawable()).getCreatedFromResId());
        local.micButton.performClick();
        assertEquals(R.drawable.ic_mic_on_icon, shadowOf(local.micButton.getDrawable()).getCreatedFromResId());

        local.cameraSwitchButton.performClick();
        // The first switch turns to the front camera, and the second turns back.
        assertEquals(Facing.FRONT, local.cameraView.k_3.F);
        local.cameraSwitchButton.performClick();
        assertEquals(Facing.BACK, local.cameraView.k_3.F);

        local.likeButton.performClick();
        assertEquals(View.VISIBLE, local.emojiRecycler.getVisibility());
        ViewGroup holder = local.findViewById(R.id.animation_holder);
        // With the count set to 2, one tap floats two views.
        Constant.setEmojiCount(local, 2);
        local.emojiRecycler.getChildAt(0).performClick();
        assertEquals(2, holder.getChildCount());

        local.disconnectButton.performClick();
        assertTrue(local.isFinishing());
        // Disconnect finishes the screen and releases the player.
        assertNull(local.videoView.mediaPlayer);
    }

    @Test
    public void localCallEndsWhenTheVideoCompletes() {
        LocalVideoActivity local = playing(api.address() + "/videos/3.mp4", 2_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(local.isFinishing());
        // The video lasts 2 s, so advancing 3 s passes its end, and completion finishes the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(local.isFinishing());
    }

    @Test
    public void emptyLinkClosesAtOnce() {
        LocalVideoActivity local = Robolectric.buildActivity(LocalVideoActivity.class,
                new Intent().putExtra("video_link", "")).setup().get();
        // An empty link finishes the screen during setup.
        assertTrue(local.isFinishing());
    }
}
