package app.videocall.handlers;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.torlalix.videocallapp.EditProfile_Activity;
import com.torlalix.videocallapp.Girl_Activitiy_6;

/**
 * Interstitial listener for Girl_Activitiy_6. Only dismissal has an effect.
 */
public class Girl6InterstitialListener implements InterstitialAdListener {

    public final Girl_Activitiy_6 activity;

    public Girl6InterstitialListener(Girl_Activitiy_6 activity) {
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
        // Dismissal opens the edit profile screen, then starts loading the next interstitial for
        // later use.
        Intent startIntent = new Intent(activity, EditProfile_Activity.class);
        activity.startActivity(startIntent);
        activity.m_fbInterstial.loadAd();
    }
}
