/*
 * Implements the Facebook InterstitialAdListener so that only a dismissal does anything: it moves
 * to the next screen and loads the next interstitial. The other callbacks are empty, so
 * impressions, clicks, load results and errors change nothing here. The ad object comes through a
 * supplier and is read at dismissal time.
 */
package app.videocall.handlers;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torlalix.videocallapp.EditProfile_Activity;

import java.util.function.Supplier;

/**
 * Facebook interstitial listener of a Girl screen, as Girl2InterstitialListener. Only dismissal
 * has an effect: it opens the next screen (the edit profile screen), then starts loading the next
 * interstitial.
 */
public class GirlInterstitialListener implements InterstitialAdListener {

    public final Activity activity;
    /**
     * Read on each dismissal, so the current ad object of the owning activity is the one that gets
     * reloaded.
     */
    public final Supplier<InterstitialAd> interstitial;

    public GirlInterstitialListener(Activity activity, Supplier<InterstitialAd> interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    /**
     * These empty bodies are needed because the interface declares every callback. A load error is
     * not retried from here.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The next screen starts before the reload, so navigation doesn't wait on the ad network.
        openNextScreen();
        interstitial.get().loadAd();
    }

    /**
     * Subclasses override this for a different target; the default is the edit profile screen.
     */
    public void openNextScreen() {
        activity.startActivity(new Intent(activity, EditProfile_Activity.class));
    }
}
