/*
 * Presents a fullscreen screen with three tappable images and a medium rectangle banner, turning
 * each tap into an interstitial or a jump to EditProfile_Activity. onCreate creates the banner,
 * then the Facebook interstitial, then the AdMob interstitial, starting a load for each, and only
 * then hooks the images to onClick. Tapping the first image shows the Facebook ad after a 3000 ms
 * delay queued on handler; the other two images show the AdMob ad immediately. onDestroy cleans up
 * the handler and the Facebook objects, which onCreate must have assigned.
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
import app.videocall.handlers.Girl3InterstitialListener;
import app.videocall.handlers.Girl3AdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class Girl_Activitiy_3 extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd m_fbInterstial;
    public AdView m_fbBannerView;
    public com.google.android.gms.ads.InterstitialAd m_admobInterstitial;
    public ImageView girl1;
    public ImageView girl2;
    public ImageView girl3;
    /**
     * Built on the main thread with the activity, so its delayed runnables run on the UI thread.
     */
    public final Handler handler = new Handler();


    @Override
    public void onBackPressed() {

        // Back simply finishes the screen rather than using the default back behaviour.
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

        // Only the three images are registered in onCreate, so default is hit only if some other
        // view is given this listener.
        switch (v.getId()) {
            case R.id.girl1:
                // When the Facebook ad is loaded, d_2.C1 is called now, and show followed by
                // d_2.p0 run after 3000 ms; nothing is started here, and every tap before the
                // delay ends queues another run.
                if (m_fbInterstial.isAdLoaded()) {
                    d_2.C1(Girl_Activitiy_3.this);

                    handler.postDelayed(new Runnable() {
                        public void run() {
                            m_fbInterstial.show();
                            d_2.p0(Girl_Activitiy_3.this);

                        }
                    }, 3000);


                } else {
                    // No Facebook ad ready, so the profile editor opens directly.
                    startActivity(new Intent(this, EditProfile_Activity.class));
                }

                break;
            case R.id.girl2:

                // girl2 and girl3 share this logic: a loaded AdMob ad is shown at once, otherwise
                // EditProfile_Activity starts.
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
        setContentView(R.layout.activity_girl__activitiy_3);

        // Content is already set, which the findViewById calls below depend on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //Fb banner ads init
        m_fbBannerView = new AdView(this, getString(R.string.fb_medium), AdSize.RECTANGLE_HEIGHT_250);


        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Placed in banner_container first and then loaded, so the banner fills in where it
        // stands.
        adContainer.addView(m_fbBannerView);


        // Request an ad
        m_fbBannerView.loadAd();


        m_fbInterstial = new InterstitialAd(this,getString(R.string.fb_interstitial));
        Girl3InterstitialListener listener = new Girl3InterstitialListener(this);
        m_fbInterstial.setAdListener(listener);
        // Setting the listener before loadAd lets it receive the load result.
        m_fbInterstial.loadAd();

        //Admob
        //create admob ad

        m_admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id is set before SharedHelpers.loadNewAd receives the instance.
        m_admobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        SharedHelpers.loadNewAd(m_admobInterstitial);

        // The AdMob listener receives this activity and is attached only after loading began.
        m_admobInterstitial.setAdListener(new Girl3AdListener(this));



        // Each image uses this activity as click listener; by now every ad has begun loading.
        girl1= findViewById(R.id.girl1);
        girl1.setOnClickListener(this);


        girl2= findViewById(R.id.girl2);
        girl2.setOnClickListener(this);


        girl3= findViewById(R.id.girl3);
        girl3.setOnClickListener(this);


    }


}
