/*
 * Listener passed with the start screen's AdMob native ad request. It overrides no callbacks, so
 * every event keeps the library's empty default.
 */
package app.videocall.handlers;

import com.google.android.gms.ads.AdListener;
import com.torlalix.videocallapp.Start_Activity;

/**
 * AdMob listener of the start screen's native ad request. No event has an effect.
 */
public class NativeAdListener extends AdListener {

    public final Start_Activity activity;

    public NativeAdListener(Start_Activity activity) {
        this.activity = activity;
    }
}
