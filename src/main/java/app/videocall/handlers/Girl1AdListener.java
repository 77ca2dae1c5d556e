/*
 * AdMob listener for the first profile screen. When the interstitial closes, it opens the
 * edit-profile screen and requests a fresh ad. The other callbacks do nothing beyond the base
 * class.
 */
package app.videocall.handlers;

import android.content.Intent;

import app.common.util.support.SharedHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.torlalix.videocallapp.EditProfile_Activity;
import com.torlalix.videocallapp.Girl_Activitiy_1;

public class Girl1AdListener extends AdListener {

    public final Girl_Activitiy_1 activity;

    public Girl1AdListener(Girl_Activitiy_1 activity) {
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
        Intent startIntent = new Intent(this.activity, EditProfile_Activity.class);
        this.activity.startActivity(startIntent);
        InterstitialAd adMobInterstitial = activity.adMobInterstitial;
        // Requests a new ad only when the activity still holds an interstitial with no ad ready,
        // so an ad that is already loaded is not requested again.
        if ((adMobInterstitial != null) && !adMobInterstitial.isLoaded()) {
            SharedHelpers.loadNewAd(activity.adMobInterstitial);
        }
    }
}
