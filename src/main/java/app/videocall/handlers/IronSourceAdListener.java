/*
 * Holds a reference to VideoCallMain_Activity for IronSource interstitial events, and defines no
 * callbacks of its own.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.VideoCallMain_Activity;

/**
 * IronSource interstitial listener of VideoCallMain_Activity. It holds the activity and acts on no event.
 */
public class IronSourceAdListener {

    public final VideoCallMain_Activity activity;

    public IronSourceAdListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }
}
