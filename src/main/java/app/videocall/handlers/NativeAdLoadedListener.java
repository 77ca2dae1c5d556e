/*
 * Receives the start screen's loaded AdMob native ad and stores it on the activity for later
 * display.
 */
package app.videocall.handlers;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.torlalix.videocallapp.Start_Activity;

/**
 * Keeps the loaded native ad in Start_Activity.nativeAd.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Start_Activity activity;

    public NativeAdLoadedListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Each load overwrites the field, so the activity always holds the most recent ad.
        activity.nativeAd = unifiedNativeAd;
    }
}
