/*
 * Runs the same checks over all seven profile screens that HomeGridTest.SCREENS lists. Each screen
 * has three pictures, and a tap on one opens the profile editor, either after a ready interstitial
 * closes or at once when no ad is ready. The ad fields are reached by reflection because the first
 * screen names them adMobInterstitial and facebookInterstitial, and the others m_admobInterstitial
 * and m_fbInterstial. The main looper is advanced by hand so that delayed ad shows run.
 */
package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GirlScreensTest {

    static final int[] PICTURES = {R.id.girl1, R.id.girl2, R.id.girl3};

    /**
     * Pops the next started intent. It returns null once the queue is empty, so a second call
     * checks that nothing else was started.
     */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachPictureOpensEditProfileAfterItsAdCloses() {
        for (Class<? extends Activity> screen : screens()) {
            Activity girl = Robolectric.setupActivity(screen);
            for (int picture : PICTURES) {
                girl.findViewById(picture).performClick();
                // The ad show is posted with a delay that 3 s covers. The idle that follows runs
                // whatever the ad's close posted.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(screen.getSimpleName(), EditProfile_Activity.class.getName(), next(girl));
                // Exactly one screen starts per tap.
                assertNull(next(girl));
            }
            girl.onBackPressed();
            assertTrue(girl.isFinishing());
        }
    }

    @Test
    public void eachPictureOpensEditProfileStraightAwayWithoutAnAd() throws Exception {
        for (Class<? extends Activity> screen : screens()) {
            Activity girl = Robolectric.setupActivity(screen);
            boolean first = girl instanceof Girl_Activitiy_1;
            // A null AdMob ad plus a Facebook ad that was never loaded means no ad is ready, so
            // each tap must open the editor at once.
            screen.getField(first ? "adMobInterstitial" : "m_admobInterstitial").set(girl, null);
            screen.getField(first ? "facebookInterstitial" : "m_fbInterstial")
                    .set(girl, new com.facebook.ads.InterstitialAd(girl, "none"));
            for (int picture : PICTURES) {
                // A height above 0 shows that the picture was laid out before it is tapped.
                assertTrue(screen.getSimpleName(), girl.findViewById(picture).getHeight() > 0);
                girl.findViewById(picture).performClick();
                assertEquals(EditProfile_Activity.class.getName(), next(girl));
            }
        }
    }

    @Test
    public void leavingBeforeTheAdShowsDropsTheShowAndReleasesTheAds() throws Exception {
        for (Class<? extends Activity> screen : screens()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity girl = controller.get();
            girl.findViewById(R.id.girl1).performClick();
            girl.onBackPressed();
            // The screen is destroyed before the 3 s delay runs out, so the pending show must
            // start nothing.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(screen.getSimpleName(), next(girl));
            com.facebook.ads.InterstitialAd ad = (com.facebook.ads.InterstitialAd) screen
                    .getField(girl instanceof Girl_Activitiy_1 ? "facebookInterstitial" : "m_fbInterstial").get(girl);
            // After destroy, the Facebook ad reports that it is not loaded.
            assertFalse(ad.isAdLoaded());
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity>[] screens() {
        // SCREENS is typed Class<?>[], so this cast is unchecked, but every entry is an Activity
        // class.
        return (Class<? extends Activity>[]) HomeGridTest.SCREENS;
    }
}
