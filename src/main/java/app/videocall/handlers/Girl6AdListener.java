/*
 * Connects Girl_Activitiy_6's AdMob interstitial to the shared close-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_6;

/**
 * AdMob interstitial listener for Girl_Activitiy_6.
 */
public class Girl6AdListener extends GirlAdListener {

    public Girl6AdListener(Girl_Activitiy_6 activity) {
        super(activity, () -> activity.m_admobInterstitial);
    }
}
