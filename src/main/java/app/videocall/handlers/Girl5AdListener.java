/*
 * Connects Girl_Activitiy_5's AdMob interstitial to the shared close-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_5;

/**
 * AdMob interstitial listener for Girl_Activitiy_5.
 */
public class Girl5AdListener extends GirlAdListener {

    public Girl5AdListener(Girl_Activitiy_5 activity) {
        super(activity, () -> activity.m_admobInterstitial);
    }
}
