package com.google.android.gms.ads.formats;

/** Plain stand-in for the AdMob native ad. */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    /** Nothing is shown, so there is nothing to release. */
    public void destroy() {
    }
}
