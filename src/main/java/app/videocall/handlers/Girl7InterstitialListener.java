/*
 * Connects Girl_Activitiy_7's Facebook interstitial to the shared dismiss-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_7;

/**
 * Facebook interstitial listener for Girl_Activitiy_7.
 */
public class Girl7InterstitialListener extends GirlInterstitialListener {

    public Girl7InterstitialListener(Girl_Activitiy_7 activity) {
        super(activity, () -> activity.m_fbInterstial);
    }
}
