package com.facebook.ads;

import android.content.Context;

/** Plain stand-in for the Facebook ad SDK's initialiser. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
