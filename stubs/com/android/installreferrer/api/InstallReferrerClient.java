package com.android.installreferrer.api;

import android.content.Context;

/**
 * Plain stand-in for the install-referrer client. There is no store app here, so startConnection
 * answers its listener once with FEATURE_NOT_SUPPORTED, the API is not available.
 */
public class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    /**
     * The context is ignored, while the library's client binds to the store app through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
    }
}
