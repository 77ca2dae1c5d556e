package c.a.a.a;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Plain stand-in for the install-referrer client (c.a.a.a.b). There is no store app here, so
 * startConnection (b) answers its listener once with 2, the API is not available.
 */
public class b_2 {
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public b_2(Context context) {
    }

    public void b(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }
}
