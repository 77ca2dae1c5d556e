/*
 * Reacts to an AdMob interstitial being closed by moving to the next screen and then asking for a
 * fresh ad. The interstitial comes through a supplier, so the activity's current field is read at
 * close time. Subclasses only pick which field to read, or override openNextScreen to change where
 * the user goes.
 */
package app.videocall.handlers;

import android.app.Activity;
import android.content.Intent;

import app.common.util.support.SharedHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.torlalix.videocallapp.EditProfile_Activity;

import java.util.function.Supplier;

/**
 * AdMob interstitial listener of a Girl screen, as Girl2AdListener. Only closing the ad has an
 * effect: it opens the next screen (the edit profile screen), then reloads the interstitial only if it exists and is
 * not already loaded.
 */
public class GirlAdListener extends AdListener {

    public final Activity activity;
    /**
     * Read on every close, so the owning activity may create or replace its interstitial after
     * this listener exists.
     */
    public final Supplier<InterstitialAd> interstitial;

    public GirlAdListener(Activity activity, Supplier<InterstitialAd> interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdClosed() {
        openNextScreen();
        InterstitialAd admobInterstitial = interstitial.get();
        // A null interstitial skips the reload. An ad that is already loaded is left alone, so a
        // close never starts a second load on top of a ready ad.
        if ((admobInterstitial != null) && !admobInterstitial.isLoaded()) {
            SharedHelpers.loadNewAd(admobInterstitial);
        }
    }

    /**
     * Subclasses override this to choose the screen; by default it opens the edit profile screen.
     */
    public void openNextScreen() {
        activity.startActivity(new Intent(activity, EditProfile_Activity.class));
    }
}
