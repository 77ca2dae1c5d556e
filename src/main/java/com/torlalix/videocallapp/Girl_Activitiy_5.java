/*
 * Builds a fullscreen screen with three tappable images and a rectangle banner, and turns each tap
 * into an interstitial ad or a move to EditProfile_Activity. onCreate loads the banner, then the
 * Facebook interstitial, then the AdMob interstitial, then makes a fixed series of d_2 calls, and
 * only at the end attaches onClick to the images. The first image shows the Facebook ad after a
 * 3000 ms delay posted on handler; the second and third show the AdMob ad at once. onDestroy
 * clears the handler and destroys the Facebook objects set up in onCreate.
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
import app.videocall.handlers.Girl5IronSourceListener;
import app.videocall.handlers.Girl5InterstitialListener;
import app.videocall.handlers.Girl5AdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class Girl_Activitiy_5 extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd m_fbInterstial;
    public AdView m_fbBannerView;
    public com.google.android.gms.ads.InterstitialAd m_admobInterstitial;
    public ImageView girl1;
    public ImageView girl2;
    public ImageView girl3;
    /**
     * Constructed with the activity on the main thread, so delayed runnables execute on the UI
     * thread.
     */
    public final Handler handler = new Handler();


    @Override
    public void onBackPressed() {

        // Back goes straight to finish instead of the default back behaviour.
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

        // Only girl1, girl2 and girl3 are registered, so default is reached only if another view
        // is handed this listener.
        switch (v.getId()) {
            case R.id.girl1:
                // With the Facebook ad loaded, d_2.C1 is called now and show then d_2.p0 run after
                // 3000 ms; this branch opens nothing itself, and repeated taps within that delay
                // each queue another run.
                if (m_fbInterstial.isAdLoaded()) {
                    d_2.C1(Girl_Activitiy_5.this);

                    handler.postDelayed(new Runnable() {
                        public void run() {
                            m_fbInterstial.show();
                            d_2.p0(Girl_Activitiy_5.this);

                        }
                    }, 3000);


                } else {
                    // No loaded Facebook ad, so the profile editor opens right away.
                    startActivity(new Intent(this, EditProfile_Activity.class));
                }

                break;
            case R.id.girl2:

                // girl2 and girl3 do the same thing: show the AdMob ad immediately when loaded,
                // otherwise open EditProfile_Activity.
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
        setContentView(R.layout.activity_girl__activitiy_5);

        // setContentView came first, so the findViewById calls below can find the views.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //Fb banner ads init
        m_fbBannerView = new AdView(this, getString(R.string.fb_medium), AdSize.RECTANGLE_HEIGHT_250);


        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner joins banner_container and then loads in place.
        adContainer.addView(m_fbBannerView);


        // Request an ad
        m_fbBannerView.loadAd();


        m_fbInterstial = new InterstitialAd(this,getString(R.string.fb_interstitial));
        Girl5InterstitialListener listener = new Girl5InterstitialListener(this);
        // Attached before loadAd so the listener gets the load result.
        m_fbInterstial.setAdListener(listener);
        m_fbInterstial.loadAd();

        //Admob
        //create admob ad

        m_admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id is set before SharedHelpers.loadNewAd receives the instance.
        m_admobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        SharedHelpers.loadNewAd(m_admobInterstitial);

        // Gets this activity and is attached after the AdMob load was started.
        m_admobInterstitial.setAdListener(new Girl5AdListener(this));


        // IronSource setup
        d_2.v0(this,getString(R.string.Ironsource));
        // d_2.v0 and d_2.I0 both receive the Ironsource string, while v0, M1 and A1 receive this
        // activity, A1 with true; these calls keep this order.
        d_2.M1(this);
        d_2.A1(this, true);
        d_2.I0(getString(R.string.Ironsource));

        // V0 runs with no arguments before w1 is handed a Girl5IronSourceListener built on this
        // activity, and both come before any image can be tapped.
        d_2.V0();
        d_2.w1(new Girl5IronSourceListener(this));

        // The images get this activity as click listener only after all setup above.
        girl1= findViewById(R.id.girl1);
        girl1.setOnClickListener(this);


        girl2= findViewById(R.id.girl2);
        girl2.setOnClickListener(this);


        girl3= findViewById(R.id.girl3);
        girl3.setOnClickListener(this);


    }


}
