/*
 * AdMob listener for the second profile screen. When the interstitial closes, it starts the
 * edit-profile screen and then asks for a new ad. The open, load and failure callbacks add nothing
 * to the base class.
 */
package app.videocall.handlers;

import android.content.Intent;

import app.common.util.support.SharedHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.torlalix.videocallapp.EditProfile_Activity;
import com.torlalix.videocallapp.Girl_Activitiy_2;

public class Girl2AdListener extends AdListener {

    public final Girl_Activitiy_2 activity;

    public Girl2AdListener(Girl_Activitiy_2 activity) {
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
        InterstitialAd m_admobInterstitial = activity.m_admobInterstitial;
        // Skips the request when m_admobInterstitial is null or already has an ad loaded, so a
        // ready ad is not requested twice.
        if ((m_admobInterstitial != null) && !m_admobInterstitial.isLoaded()) {
            SharedHelpers.loadNewAd(activity.m_admobInterstitial);
        }
    }
}
