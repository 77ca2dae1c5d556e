package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the Facebook interstitial: loadAd() makes it ready at once; show() reports it
 * displayed and then, posted on the main looper, dismissed. A shown ad must be loaded again.
 */
public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            // Reported inside loadAd itself; the library loads over the network and reports later.
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            // No onLoggingImpression follows, unlike the library.
            listener.onInterstitialDisplayed(this);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onInterstitialDismissed(this);
                }
            });
        }
        return true;
    }

    /** Drops the loaded ad and the listener: a destroyed ad shows nothing and reports nothing. */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
