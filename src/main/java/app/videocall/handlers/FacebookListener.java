package app.videocall.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.torlalix.videocallapp.Main_Activity;

/**
 * Facebook interstitial listener for Main_Activity. Dismissal opens the picked screen.
 */
public class FacebookListener implements InterstitialAdListener {

    public final Main_Activity activity;

    public FacebookListener(Main_Activity activity) {
        this.activity = activity;
    }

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
        // Dismissal opens the picked screen, then starts loading the next interstitial.
        AdMobListener.openPendingGirl(activity);
        activity.facebookInterstitial.loadAd();
    }
}
