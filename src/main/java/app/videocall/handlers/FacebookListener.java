/*
 * Handles the home screen's Facebook interstitial. Dismissing it opens the Girl screen chosen by
 * pendingGirlIndex.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Main_Activity;

/**
 * Facebook interstitial listener for Main_Activity. Dismissal opens the picked screen, then starts
 * loading the next interstitial.
 */
public class FacebookListener extends GirlInterstitialListener {

    /**
     * Reads activity.facebookInterstitial when the ad is dismissed, not when the listener is
     * built.
     */
    public FacebookListener(Main_Activity activity) {
        super(activity, () -> activity.facebookInterstitial);
    }

    @Override
    public void openNextScreen() {
        // Shares the index lookup with AdMobListener, so both networks open the same picked
        // screen.
        AdMobListener.openPendingGirl((Main_Activity) activity);
    }
}
