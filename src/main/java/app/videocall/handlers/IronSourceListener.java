/*
 * Holds any activity for IronSource interstitial events; Start_Activity and Main_Activity share
 * it, and it defines no callbacks.
 */
package app.videocall.handlers;

import android.app.Activity;

/**
 * IronSource interstitial listener of Start_Activity and Main_Activity. It holds the activity and
 * acts on no event.
 */
public class IronSourceListener {

    public final Activity activity;

    public IronSourceListener(Activity activity) {
        this.activity = activity;
    }
}
