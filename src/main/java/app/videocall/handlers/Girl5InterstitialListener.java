/*
 * Connects Girl_Activitiy_5's Facebook interstitial to the shared dismiss-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_5;

/**
 * Facebook interstitial listener for Girl_Activitiy_5.
 */
public class Girl5InterstitialListener extends GirlInterstitialListener {

    public Girl5InterstitialListener(Girl_Activitiy_5 activity) {
        super(activity, () -> activity.m_fbInterstial);
    }
}
