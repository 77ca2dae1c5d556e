package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the AdMob interstitial: loadAd() makes it ready at once; show() reports it
 * opened and then, posted on the main looper, closed. A shown ad must be loaded again.
 */
public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // No ad unit id is required and onAdLoaded runs at once, while the library throws without
        // one and loads later.
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
        }
    }
}
