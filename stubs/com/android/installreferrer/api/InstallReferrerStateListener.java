package com.android.installreferrer.api;

/** Stand-in for the install-referrer listener type. */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
