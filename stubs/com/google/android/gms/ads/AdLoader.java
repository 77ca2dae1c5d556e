package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Plain stand-in for the AdMob native ad loader: loadAd() hands one native ad to the listeners. */
public class AdLoader {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    public final AdListener adListener;

    public AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (loadedListener != null) {
            // Both callbacks run inside loadAd itself, while the library fetches an ad first and
            // reports later.
            loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public static class Builder {
        public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        public AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(loadedListener, adListener);
        }
    }
}
