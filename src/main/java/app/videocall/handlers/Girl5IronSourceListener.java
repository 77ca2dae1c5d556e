/*
 * Holds a reference to Girl_Activitiy_5 for IronSource interstitial events, and defines no
 * callbacks of its own.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_5;

/**
 * IronSource interstitial listener of Girl_Activitiy_5. It holds the activity and acts on no event.
 */
public class Girl5IronSourceListener {

    public final Girl_Activitiy_5 activity;

    public Girl5IronSourceListener(Girl_Activitiy_5 activity) {
        this.activity = activity;
    }
}
