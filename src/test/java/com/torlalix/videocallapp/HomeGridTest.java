/*
 * Robolectric tests of the main grid of seven pictures. The picture at IMAGES[i] opens the screen
 * at SCREENS[i], either at once when no ad is ready or after a ready ad has been shown and closed.
 * GirlScreensTest reuses SCREENS.
 */
package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    /**
     * Paired with SCREENS by index: tapping IMAGES[i] must start SCREENS[i].
     */
    static final int[] IMAGES = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7};
    static final Class<?>[] SCREENS = {Girl_Activitiy_1.class, Girl_Activitiy_2.class, Girl_Activitiy_3.class,
            Girl_Activitiy_4.class, Girl_Activitiy_5.class, Girl_Activitiy_6.class, Girl_Activitiy_7.class};

    static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachPictureOpensItsScreenStraightAwayWithoutAnAd() {
        Main_Activity main = Robolectric.setupActivity(Main_Activity.class);
        // Both ads are replaced with ones that were never loaded, so no ad is ready and every tap
        // navigates at once.
        main.facebookInterstitial = new com.facebook.ads.InterstitialAd(main, "none");
        main.adMobInterstitial = new InterstitialAd(main);
        for (int i = 0; i < 7; i++) {
            assertTrue(main.findViewById(IMAGES[i]).getHeight() > 0);
            main.findViewById(IMAGES[i]).performClick();
            assertEquals(SCREENS[i].getName(), next(main));
        }
    }

    @Test
    public void eachPictureOpensItsScreenAfterTheReadyAdCloses() {
        Main_Activity main = Robolectric.setupActivity(Main_Activity.class);
        for (int i = 0; i < 7; i++) {
            main.findViewById(IMAGES[i]).performClick();
            // Nothing starts at the tap itself, because the ad has to show and close first.
            assertNull(next(main));
            // the Facebook ad (odd pictures) is shown 3 s after the tap; both close after showing
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(i % 2 == 0 ? 3 : 0));
            assertEquals(SCREENS[i].getName(), next(main));
            // Exactly one start per tap.
            assertNull(next(main));
        }
    }

    @Test
    public void backClosesTheGrid() {
        Main_Activity main = Robolectric.setupActivity(Main_Activity.class);
        main.onBackPressed();
        // Back finishes the grid rather than going anywhere else.
        assertEquals(true, main.isFinishing());
    }
}
