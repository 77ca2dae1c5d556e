/*
 * Shows three tappable pictures along with three ads, all created and loading in onCreate: a
 * Facebook 250-high rectangle banner, an AdMob interstitial and a Facebook interstitial. Tapping
 * the first picture shows the Facebook interstitial 3 seconds later if it has loaded. The other
 * two pictures show the AdMob interstitial when it is loaded. When the chosen ad is not ready, the
 * tap opens EditProfile_Activity straight away. The delayed show is posted on fbHandler, which
 * onDestroy clears.
 */
package com.torlalix.videocallapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.videocall.handlers.Girl1AdListener;
import app.videocall.handlers.Girl1InterstitialListener;
import app.common.util.support.SharedHelpers;
import c.e.b.d.b0.d_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class Girl_Activitiy_1 extends AppCompatActivity implements View.OnClickListener {

    public InterstitialAd facebookInterstitial;

    public ImageView girl1Image, girl2Image, girl3Image;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public AdView facebookBanner;
    /**
     * Created along with the activity on the main thread, so the delayed show runs on the UI
     * thread.
     */
    public final Handler fbHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl__activitiy_1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        facebookBanner = new AdView(this, getString(R.string.fb_medium), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBanner);
        facebookBanner.loadAd();

        // The unit ID has to be set before SharedHelpers.loadNewAd requests an ad; the listener is
        // attached after that call.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        SharedHelpers.loadNewAd(adMobInterstitial);
        adMobInterstitial.setAdListener(new Girl1AdListener(this));

        facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
        facebookInterstitial.setAdListener(new Girl1InterstitialListener(this));
        facebookInterstitial.loadAd();

        girl1Image = findViewById(R.id.girl1);
        girl2Image = findViewById(R.id.girl2);
        girl3Image = findViewById(R.id.girl3);

        girl1Image.setOnClickListener(this);
        girl2Image.setOnClickListener(this);
        girl3Image.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.girl1:
                // Readiness is checked at the moment of the tap, but show() only runs 3000 ms
                // later. The d_2 calls come right at the tap and right after show().
                if (facebookInterstitial.isAdLoaded()) {
                    d_2.C1(Girl_Activitiy_1.this);
                    fbHandler.postDelayed(new Runnable() {
                        public void run() {
                            facebookInterstitial.show();
                            d_2.p0(Girl_Activitiy_1.this);
                        }
                    }, 3000);
                } else
                    startActivity(new Intent(Girl_Activitiy_1.this, EditProfile_Activity.class));

                break;

            case R.id.girl2:
                // The null and isLoaded checks decide between showing the ad and going directly to
                // the profile screen.
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else
                    startActivity(new Intent(Girl_Activitiy_1.this, EditProfile_Activity.class));

                break;

            case R.id.girl3:
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else

                    startActivity(new Intent(Girl_Activitiy_1.this, EditProfile_Activity.class));

                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen by calling finish() instead of the default back handling.
        Girl_Activitiy_1.super.finish();
    }

    @Override
    public void onDestroy() {
        // A show still pending from a tap is dropped, and the ads go with the screen.
        fbHandler.removeCallbacksAndMessages(null);
        facebookBanner.destroy();
        facebookInterstitial.destroy();
        super.onDestroy();
    }
}
