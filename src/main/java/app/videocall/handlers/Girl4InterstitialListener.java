/*
 * Connects Girl_Activitiy_4's Facebook interstitial to the shared dismiss-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_4;

/**
 * Facebook interstitial listener for Girl_Activitiy_4.
 */
public class Girl4InterstitialListener extends GirlInterstitialListener {

    public Girl4InterstitialListener(Girl_Activitiy_4 activity) {
        super(activity, () -> activity.m_fbInterstial);
    }
}
