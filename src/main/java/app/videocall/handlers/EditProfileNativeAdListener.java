/*
 * Native ad listener for the edit-profile screen. A successful load renders the activity's native
 * ad into the container view. Clicks, impressions, media downloads and errors are only logged
 * under the activity's tag.
 */
package app.videocall.handlers;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.torlalix.videocallapp.EditProfile_Activity;
import com.torlalix.videocallapp.R;

public class EditProfileNativeAdListener implements NativeAdListener {

    public final EditProfile_Activity activity;

    public EditProfileNativeAdListener(EditProfile_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad was clicked.
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression.
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets.
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Add the loaded ad to the parent view.
        LinearLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        // HEIGHT_300 selects the library's fixed-height native template for the rendered view.
        NativeAdView.Type adType = NativeAdView.Type.HEIGHT_300;

        // Renders activity.nativeAd, not the ad passed to this callback, so that field must hold
        // the ad this listener was attached to.
        View adView = NativeAdView.render(activity, activity.nativeAd, adType);
        // Each load adds one more view, because the container is not cleared first.
        nativeAdContainer.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }
}
