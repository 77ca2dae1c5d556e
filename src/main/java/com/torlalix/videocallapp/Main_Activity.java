/*
 * Home screen of seven pictures, each opening its own Girl_Activitiy screen unless an interstitial
 * ad is ready, in which case the ad is shown instead. Pictures 1, 3, 5 and 7 use the Facebook
 * interstitial: d_2.C1 runs at once, and three seconds later the ad is shown, d_2.p0 runs and
 * pendingGirlIndex is set. Pictures 2, 4 and 6 show the AdMob interstitial at once and set the
 * index. Both ads and the d_2 setup are prepared in onCreate, and the listeners built there
 * receive this activity. onDestroy drops any delayed show and destroys the banner and the Facebook
 * ad.
 */
package com.torlalix.videocallapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.util.support.SharedHelpers;
import c.e.b.d.b0.d_2;
import app.videocall.handlers.AdMobListener;
import app.videocall.handlers.IronSourceListener;
import app.videocall.handlers.FacebookListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main_Activity extends AppCompatActivity {

    public AdView adView;
    public ImageView girlImage1,girlImage2,girlImage3,girlImage4,girlImage5,girlImage6,girlImage7;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAd adMobInterstitial;

    /**
     * Zero-based number of the picture whose screen was replaced by an ad: picture 1 stores 0 and
     * picture 7 stores 6. This class only writes it.
     */
    public int pendingGirlIndex;
    public final Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        // A show still pending from a tap is dropped, and the ads go with the screen.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        facebookInterstitial.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The AdMob interstitial is built, given its unit id from resources and asked to load once
        // here; its listener receives this activity.
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        SharedHelpers.loadNewAd(adMobInterstitial);

        adMobInterstitial.setAdListener(new AdMobListener(this));

        // The Facebook interstitial starts loading here too; the odd pictures only show it once
        // isAdLoaded reports true.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        facebookInterstitial.setAdListener(new FacebookListener(this));
        facebookInterstitial.loadAd();


        // The same R.string.Ironsource value goes to d_2.v0 and d_2.I0; these d_2 calls run in
        // this order on each creation of the screen.
        d_2.v0(this,getString(R.string.Ironsource));

        d_2.M1(this);

        d_2.A1(this, true);

        d_2.I0(getString(R.string.Ironsource));

        d_2.V0();

        d_2.w1(new IronSourceListener(this));

        girlImage1 = findViewById(R.id.image1);
        girlImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a loaded ad delays the screen; otherwise the matching screen opens at once
                // in the else branch.
                if(facebookInterstitial.isAdLoaded()) {

                    d_2.C1(Main_Activity.this);

                    // The show waits 3000 ms on the main thread handler; if the activity is
                    // destroyed first, onDestroy removes this Runnable and it never runs.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            facebookInterstitial.show();
                            d_2.p0(Main_Activity.this);
                            // The index is set only after show and d_2.p0 have run, not at tap
                            // time.
                            pendingGirlIndex = 0;
                        }
                    }, 3000);

                }else{
                    // With no loaded ad the tap opens the screen directly; picture N maps to
                    // Girl_Activitiy_N.
                    Intent intent = new Intent(Main_Activity.this,Girl_Activitiy_1.class);
                    startActivity(intent);
                }


            }
        });
        girlImage2 = findViewById(R.id.image2);

        girlImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // AdMob pictures show the ad without delay and store the index right after show
                // returns.
                if(adMobInterstitial!=null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                    pendingGirlIndex = 1;

                }else{
                    Intent intent = new Intent(Main_Activity.this,Girl_Activitiy_2.class);
                    startActivity(intent);
                }

            }
        });


        girlImage3 =  findViewById(R.id.image3);
        girlImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picture 3 repeats the delayed Facebook flow with index 2.
                if(facebookInterstitial.isAdLoaded()) {

                    d_2.C1(Main_Activity.this);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            facebookInterstitial.show();
                            d_2.p0(Main_Activity.this);
                            pendingGirlIndex = 2;
                        }
                    }, 3000);

                }
                else{
                    Intent intent = new Intent(Main_Activity.this,Girl_Activitiy_3.class);
                    startActivity(intent);
                }


            }
        });
        girlImage4 =  findViewById(R.id.image4);
        girlImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picture 4 repeats the AdMob flow with index 3.
                if(adMobInterstitial!=null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                    pendingGirlIndex = 3;

                }else{
                    Intent intent = new Intent(Main_Activity.this,Girl_Activitiy_4.class);
                    startActivity(intent);
                }

            }
        });


           girlImage5 =  findViewById(R.id.image5);
           girlImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same delayed Facebook flow as the first picture, storing index 4.
                if(facebookInterstitial.isAdLoaded()) {

                    d_2.C1(Main_Activity.this);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            facebookInterstitial.show();
                            d_2.p0(Main_Activity.this);
                            pendingGirlIndex = 4;
                        }
                    }, 3000);

                }
                else{
                    Intent intent2 = new Intent(Main_Activity.this,Girl_Activitiy_5.class);
                    startActivity(intent2);
                }


            }
        });

          girlImage6 =  findViewById(R.id.image6);
          girlImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same AdMob flow as the second picture, storing index 5.
                if(adMobInterstitial!=null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                    pendingGirlIndex = 5;

                }else{
                    Intent intent2 = new Intent(Main_Activity.this,Girl_Activitiy_6.class);
                    startActivity(intent2);
                }


            }
        });


        // The last picture follows the odd pattern: Facebook ad after 3000 ms with index 6, else
        // Girl_Activitiy_7.
        girlImage7 =  findViewById(R.id.image7);
        girlImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(facebookInterstitial.isAdLoaded()) {

                    d_2.C1(Main_Activity.this);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            facebookInterstitial.show();
                            d_2.p0(Main_Activity.this);
                            pendingGirlIndex = 6;
                        }
                    }, 3000);

                }
                else{
                    Intent intent2 = new Intent(Main_Activity.this,Girl_Activitiy_7.class);
                    startActivity(intent2);
                }


            }
        });

    }

}
