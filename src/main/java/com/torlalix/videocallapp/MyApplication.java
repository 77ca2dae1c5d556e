package com.torlalix.videocallapp;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import c.i.f2;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate, so it is null until the application object has been created.
     */
    public static MyApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AudienceNetworkAds.initialize(this);

        f2.G(f2.p.VERBOSE, f2.p.NONE);
        f2.g_2 builder = f2.J(this);
        builder.a(f2.s.Notification);
        builder.c(true);
        builder.b();

    }

}
