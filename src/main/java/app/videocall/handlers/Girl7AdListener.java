/*
 * Connects Girl_Activitiy_7's AdMob interstitial to the shared close-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_7;

/**
 * AdMob interstitial listener for Girl_Activitiy_7.
 */
public class Girl7AdListener extends GirlAdListener {

    public Girl7AdListener(Girl_Activitiy_7 activity) {
        super(activity, () -> activity.m_admobInterstitial);
    }
}
