/*
 * Builds a new default ad request and starts loading it into the given AdMob interstitial; the ad
 * listeners call it once an ad has closed.
 */
package app.common.util.support;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Helpers shared by the ad listeners.
 */
public class SharedHelpers {

    /** Loads a fresh request into the interstitial. */
    public static void loadNewAd(InterstitialAd interstitialAd) {
        // The request has no targeting set, so every reload asks for a plain default ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
