/*
 * Shows the home screen's AdMob interstitial and, once it is closed, opens the Girl screen that
 * was picked before the ad. Main_Activity stores the picked tile in pendingGirlIndex before
 * showing the ad. When the ad closes, the inherited onAdClosed calls openNextScreen, which looks
 * that index up in GIRL_SCREENS. The Facebook listener for the same screen reuses openPendingGirl,
 * so both ad networks lead to the same place.
 */
package app.videocall.handlers;

import android.content.Intent;

import com.torlalix.videocallapp.Girl_Activitiy_1;
import com.torlalix.videocallapp.Girl_Activitiy_2;
import com.torlalix.videocallapp.Girl_Activitiy_3;
import com.torlalix.videocallapp.Girl_Activitiy_4;
import com.torlalix.videocallapp.Girl_Activitiy_5;
import com.torlalix.videocallapp.Girl_Activitiy_6;
import com.torlalix.videocallapp.Girl_Activitiy_7;
import com.torlalix.videocallapp.Main_Activity;

/**
 * AdMob interstitial listener for Main_Activity. Closing the ad opens the picked screen, then
 * reloads the interstitial only if it exists and is not already loaded.
 */
public class AdMobListener extends GirlAdListener {

    /** The screens of the home grid, by pendingGirlIndex: 0 is image1, 6 is image7. */
    public static final Class<?>[] GIRL_SCREENS = {
            Girl_Activitiy_1.class, Girl_Activitiy_2.class, Girl_Activitiy_3.class, Girl_Activitiy_4.class,
            Girl_Activitiy_5.class, Girl_Activitiy_6.class, Girl_Activitiy_7.class
    };

    /**
     * The supplier reads activity.adMobInterstitial each time an ad closes, so an interstitial
     * created after this listener is still reloaded.
     */
    public AdMobListener(Main_Activity activity) {
        super(activity, () -> activity.adMobInterstitial);
    }

    /**
     * pendingGirlIndex must be 0 to 6; any other value throws ArrayIndexOutOfBoundsException
     * before anything starts. For example, index 3 opens Girl_Activitiy_4.
     */
    public static void openPendingGirl(Main_Activity activity) {
        activity.startActivity(new Intent(activity, GIRL_SCREENS[activity.pendingGirlIndex]));
    }

    /**
     * Replaces the base class's edit-profile target, so the reload that follows in onAdClosed is
     * unchanged.
     */
    @Override
    public void openNextScreen() {
        openPendingGirl((Main_Activity) activity);
    }
}
