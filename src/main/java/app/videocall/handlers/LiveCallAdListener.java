/*
 * AdMob listener for the live call screen. Closing the interstitial runs the activity's back
 * handling, then requests a fresh ad if none is ready.
 */
package app.videocall.handlers;

import app.common.util.support.SharedHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.torlalix.videocallapp.LiveVideoCall_Activity;

public class LiveCallAdListener extends AdListener {

    public final LiveVideoCall_Activity activity;

    public LiveCallAdListener(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Leaves through the activity's own back handling before the reload below.
        activity.onBackPressed();
        InterstitialAd host = activity.fullScreenAd;
        // A null fullScreenAd, or one that already has an ad loaded, skips the request.
        if ((host != null) && !host.isLoaded()) {
            SharedHelpers.loadNewAd(activity.fullScreenAd);
        }
    }
}
