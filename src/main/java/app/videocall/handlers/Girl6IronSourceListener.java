/*
 * Holds a reference to Girl_Activitiy_6 for IronSource interstitial events, and defines no
 * callbacks of its own.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_6;

/**
 * IronSource interstitial listener of Girl_Activitiy_6. It holds the activity and acts on no event.
 */
public class Girl6IronSourceListener {

    public final Girl_Activitiy_6 activity;

    public Girl6IronSourceListener(Girl_Activitiy_6 activity) {
        this.activity = activity;
    }
}
