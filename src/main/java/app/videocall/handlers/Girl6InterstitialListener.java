/*
 * Connects Girl_Activitiy_6's Facebook interstitial to the shared dismiss-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_6;

/**
 * Facebook interstitial listener for Girl_Activitiy_6.
 */
public class Girl6InterstitialListener extends GirlInterstitialListener {

    public Girl6InterstitialListener(Girl_Activitiy_6 activity) {
        super(activity, () -> activity.m_fbInterstial);
    }
}
