package app.videocall.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.torlalix.videocallapp.VideoCallMain_Activity;

/**
 * Interstitial listener for the main screen. Only dismissal has an effect; load errors and clicks
 * are ignored.
 */
public class MainInterstitialAdListener implements InterstitialAdListener {

    public final VideoCallMain_Activity activity;

    public MainInterstitialAdListener(VideoCallMain_Activity activity) {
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

    /**
     * Method which is called when an interstitial ad is displayed.
     *
     * @param ad interstitial ad which was opened.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Method which is called when an interstitial ad is dismissed.
     *
     * @param ad interstitial ad which was dismissed.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts loading the next interstitial as soon as one is dismissed, so
        // activity.interstitialAd must be non-null whenever an ad can be shown.
        activity.interstitialAd.loadAd();
    }
}
