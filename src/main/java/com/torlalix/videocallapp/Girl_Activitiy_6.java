/*
 * Displays a fullscreen screen with three tappable images and a rectangle banner, sending each tap
 * to an interstitial ad or on to EditProfile_Activity. onCreate loads the banner, then the AdMob
 * interstitial, then the Facebook interstitial, makes a fixed series of d_2 calls, and attaches
 * onClick to the images last. The first image shows the Facebook ad after a three second delay
 * queued on handler; the other two show the AdMob ad immediately. onDestroy empties the handler
 * and destroys the Facebook objects, which onCreate must have assigned.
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
import app.videocall.handlers.Girl6IronSourceListener;
import app.videocall.handlers.Girl6InterstitialListener;
import app.videocall.handlers.Girl6AdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class Girl_Activitiy_6 extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd m_fbInterstial;
    public AdView m_fbBannerView;
    public com.google.android.gms.ads.InterstitialAd m_admobInterstitial;
    public ImageView girl1;
    public ImageView girl2;
    public ImageView girl3;
    /**
     * Made on the main thread with the activity, so its delayed runnables run on the UI thread.
     */
    public final Handler handler = new Handler();



    @Override
    public void onBackPressed() {

        // Back just finishes the screen, bypassing the default back handling.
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

        // onCreate sets this listener only on the three images, so default applies only to some
        // other view given it.
        switch (v.getId()) {
            case R.id.girl1:
                // If the Facebook ad is loaded, d_2.C1 runs immediately and show then d_2.p0
                // follow 3000 ms later; no activity is started on this branch, and each tap during
                // the delay queues one more run.
                if (m_fbInterstial.isAdLoaded()) {
                    d_2.C1(Girl_Activitiy_6.this);

                    handler.postDelayed(new Runnable() {
                        public void run() {
                            m_fbInterstial.show();
                            d_2.p0(Girl_Activitiy_6.this);

                        }
                    }, 3000);


                } else {
                    // With no Facebook ad ready, the profile editor opens straight away.
                    startActivity(new Intent(this, EditProfile_Activity.class));
                }

                break;
            case R.id.girl2:

                // girl2 and girl3 act identically: a loaded AdMob ad is shown now, else
                // EditProfile_Activity is started.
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
        setContentView(R.layout.activity_girl__activitiy_6);

        // The content view already exists, as the findViewById calls below require.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //Fb banner ads init
        m_fbBannerView = new AdView(this, getString(R.string.fb_medium), AdSize.RECTANGLE_HEIGHT_250);


        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Added to banner_container before loading, so the banner loads in its slot.
        adContainer.addView(m_fbBannerView);


        // Request an ad
        m_fbBannerView.loadAd();


        //Admob
        //create admob ad

        m_admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id is set before SharedHelpers.loadNewAd gets the instance.
        m_admobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        SharedHelpers.loadNewAd(m_admobInterstitial);


        // The AdMob listener receives this activity and is set after the load began.
        m_admobInterstitial.setAdListener(new Girl6AdListener(this));

        m_fbInterstial = new InterstitialAd(this,getString(R.string.fb_interstitial));
        Girl6InterstitialListener listener = new Girl6InterstitialListener(this);
        // The listener is in place before loadAd so it receives the outcome.
        m_fbInterstial.setAdListener(listener);
        m_fbInterstial.loadAd();


        // IronSource setup
        d_2.v0(this,getString(R.string.Ironsource));
        // d_2.v0 and d_2.I0 share the Ironsource string, and v0, M1 and A1 are passed this
        // activity, A1 also with true; the calls keep this order.
        d_2.M1(this);
        d_2.A1(this, true);
        d_2.I0(getString(R.string.Ironsource));

        // V0 takes no arguments and runs before w1 is given a Girl6IronSourceListener on this
        // activity, all before the images accept taps.
        d_2.V0();
        d_2.w1(new Girl6IronSourceListener(this));

        // Click handling is wired last, after every ad and d_2 call above.
        girl1= findViewById(R.id.girl1);
        girl1.setOnClickListener(this);


        girl2= findViewById(R.id.girl2);
        girl2.setOnClickListener(this);


        girl3= findViewById(R.id.girl3);
        girl3.setOnClickListener(this);


    }


}
