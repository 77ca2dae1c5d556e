/*
 * Facebook interstitial listener for the live call screen. Dismissing the ad ends the call on the
 * UI thread, then starts loading the next interstitial. All other callbacks are empty.
 */
package app.videocall.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.torlalix.videocallapp.LiveVideoCall_Activity;

public class LiveCallInterstitialListener implements InterstitialAdListener {
    public final LiveVideoCall_Activity activity;

    public LiveCallInterstitialListener(LiveVideoCall_Activity activity) {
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
        // The call is ended first, through the activity's static helper, and the reload is
        // requested only afterwards.
        LiveVideoCall_Activity.endCallOnUiThread(activity);
        activity.interstitialAd.loadAd();
    }
}
