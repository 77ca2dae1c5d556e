/*
 * Shows a fullscreen screen with three tappable images above a medium rectangle banner, and sends
 * each tap either to an interstitial ad or straight on to EditProfile_Activity. onCreate builds
 * and starts loading a Facebook banner, an AdMob interstitial and a Facebook interstitial, then
 * wires the three images to onClick. The first image uses the Facebook interstitial behind a three
 * second delay posted on handler, while the other two show the AdMob one at once. onDestroy tears
 * down what onCreate built, so it relies on onCreate having set the banner and Facebook
 * interstitial fields.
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

import app.common.util.support.SharedHelpers;
import c.e.b.d.b0.d_2;
import app.videocall.handlers.Girl2InterstitialListener;
import app.videocall.handlers.Girl2AdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class Girl_Activitiy_2 extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd m_fbInterstial;
    public AdView m_fbBannerView;
    public com.google.android.gms.ads.InterstitialAd m_admobInterstitial;
    public ImageView girl1;
    public ImageView girl2;
    public ImageView girl3;
    /**
     * Created with the activity on the main thread, so runnables posted here run on the UI thread,
     * where the ad is shown.
     */
    public final Handler handler = new Handler();


    @Override
    public void onBackPressed() {

        // Back closes this screen through finish instead of the default back handling.
        super.finish();

    }

    @Override
    public void onDestroy() {
        // A show still pending from a tap is dropped, and the ads go with the screen.
        handler.removeCallbacksAndMessages(null);
        m_fbBannerView.destroy();
        m_fbInterstial.destroy();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {

        // Only girl1, girl2 and girl3 get this listener in onCreate, so default is reached only if
        // another view is given it.
        switch (v.getId()) {
            case R.id.girl1:
                // With the Facebook ad ready, d_2.C1 runs now and the show plus d_2.p0 run 3000 ms
                // later; this path starts no activity itself, and each tap inside that window
                // queues one more delayed run.
                if (m_fbInterstial.isAdLoaded()) {
                    d_2.C1(Girl_Activitiy_2.this);

                    handler.postDelayed(new Runnable() {
                        public void run() {
                            m_fbInterstial.show();
                            d_2.p0(Girl_Activitiy_2.this);

                        }
                    }, 3000);


                } else {
                    // Without a loaded ad the tap goes straight to the profile editor.
                    startActivity(new Intent(this, EditProfile_Activity.class));
                }

                break;
            case R.id.girl2:

                // girl2 and girl3 behave alike: the AdMob interstitial is shown at once when
                // loaded, otherwise EditProfile_Activity opens.
                if (m_admobInterstitial != null && m_admobInterstitial.isLoaded()) {
                    m_admobInterstitial.show();
                } else {
                    startActivity(new Intent(this, EditProfile_Activity.class));
                }

                break;
            case R.id.girl3:

                if (m_admobInterstitial != null && m_admobInterstitial.isLoaded()) {
                    m_admobInterstitial.show();
                } else {
                    startActivity(new Intent(this, EditProfile_Activity.class));
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl__activitiy_2);

        // setContentView has already run, so the findViewById calls below find the layout's views.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //Fb banner ads init
        m_fbBannerView = new AdView(this, getString(R.string.fb_medium), AdSize.RECTANGLE_HEIGHT_250);


        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner sits in banner_container before loadAd is called, so it loads in place.
        adContainer.addView(m_fbBannerView);


        // Request an ad
        m_fbBannerView.loadAd();


        //Admob
        //create admob ad

        m_admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // The unit id is set before SharedHelpers.loadNewAd is handed the instance, since a load
        // needs it.
        m_admobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        SharedHelpers.loadNewAd(m_admobInterstitial);

        // The AdMob listener gets this activity and is attached after the load was started.
        m_admobInterstitial.setAdListener(new Girl2AdListener(this));


        m_fbInterstial = new InterstitialAd(this,getString(R.string.fb_interstitial));
        Girl2InterstitialListener listener = new Girl2InterstitialListener(this);
        // The listener is set before loadAd so load results reach it.
        m_fbInterstial.setAdListener(listener);
        m_fbInterstial.loadAd();


        // Each image gets this activity as its click listener, after all ads have started loading.
        girl1 = findViewById(R.id.girl1);
        girl1.setOnClickListener(this);


        girl2 = findViewById(R.id.girl2);
        girl2.setOnClickListener(this);


        girl3 = findViewById(R.id.girl3);
        girl3.setOnClickListener(this);


    }


}
