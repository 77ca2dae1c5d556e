package com.facebook.ads;

import android.content.Context;

/** Plain stand-in for the Facebook native ad: loadAd() reports it loaded at once. */
public class NativeAd implements Ad {
    public NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Reported at once, and onMediaDownloaded never comes, unlike the library.
            listener.onAdLoaded(this);
        }
    }

    /** Drops the listener: a destroyed ad reports nothing. */
    public void destroy() {
        listener = null;
    }
}
