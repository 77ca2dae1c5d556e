/*
 * Connects Girl_Activitiy_4's AdMob interstitial to the shared close-and-reload behaviour.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Girl_Activitiy_4;

/**
 * AdMob interstitial listener for Girl_Activitiy_4.
 */
public class Girl4AdListener extends GirlAdListener {

    public Girl4AdListener(Girl_Activitiy_4 activity) {
        super(activity, () -> activity.m_admobInterstitial);
    }
}
