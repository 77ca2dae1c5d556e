/*
 * Install-referrer setup listener for the main activity. It turns the setup status into log lines
 * and a referrer-checked flag stored through Constant. A later service disconnection is ignored.
 */
package app.videocall.handlers;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.VideoCallMain_Activity;

public class InstallReferrerListener implements InstallReferrerStateListener {
    public final VideoCallMain_Activity activity;

    public InstallReferrerListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerSetupFinished(int setupStatus) {
        // OK or FEATURE_NOT_SUPPORTED logs a message and marks the referrer checked.
        // SERVICE_UNAVAILABLE logs and returns without marking it. Any other status returns silently.
        if (setupStatus != InstallReferrerResponse.OK) {
            if (setupStatus != InstallReferrerResponse.SERVICE_UNAVAILABLE) {
                if (setupStatus != InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    // Any unrecognised status leaves the flag untouched and logs nothing.
                    return;
                } else {
                    Log.d("Install_Reffer", " API not available on the current Play Store app.");
                }
            } else {
                Log.d("Install_Reffer", " Connection couldn't be established.");
                // Returning here leaves the referrer unmarked when the connection could not be
                // established.
                return;
            }
        } else {
            Log.d("Install_Reffer", " Connection established");
        }

        Constant.setReferrerChecked(this.activity, true);
    }

    /**
     * A disconnection after setup changes nothing, so the flag keeps whatever value setup stored.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
