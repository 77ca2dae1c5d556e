/*
 * Settings screen whose controls save straight through Constant: a speaker switch, an emoji count
 * from 1 to 10, and links for the privacy policy, sharing and rating the app. The male and female
 * switches act as a pair, where turning one on turns the other off. Sharing attaches a banner
 * image that is written to the gallery on the first share and reused by later shares from the same
 * screen.
 */
package com.torlalix.videocallapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.videocall.handlers.StartupActivity;


import java.util.ArrayList;

public class Settings_Activity extends StartupActivity {

    public SwitchCompat maleSwitch,femaleSwitch;
    public TextView versionText, privacyText,shareText,rateText;
    // The gallery address of the banner that the first share put there; later shares hand it on.
    public String sharedBanner;

    /**
     * Static helper used by the back icon; it just finishes the given screen.
     */
    public static void closeScreen(Settings_Activity settings_Activity) {
        settings_Activity.finish();
    }

    @Override
    public void onBackPressed() {
        super.finish();
    }

    /* Creating the view components */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.settings_activity);

        maleSwitch = findViewById(R.id.switch_man);
        femaleSwitch = findViewById(R.id.switch_woman);

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen(Settings_Activity.this);
            }
        });


        SwitchCompat  chkIsSpeakerOn = findViewById(R.id.chkIsSpeakerOn);
        chkIsSpeakerOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is saved at once, with no separate save step.
                Constant.setSpeakerOn(Settings_Activity.this, isChecked);
            }
        });

        maleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
                if(isChecked){
                    // Checking one switch unchecks the other, which calls that switch's listener
                    // with false; that branch does nothing, so the two listeners do not loop, and
                    // setChecked(true) on the already checked switch changes nothing.
                    maleSwitch.setChecked(true);
                    femaleSwitch.setChecked(false);
                }
            }
        });


        femaleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
                if(isChecked){
                    femaleSwitch.setChecked(true);
                    maleSwitch.setChecked(false);
                }
            }
        });


        final ArrayList<String> counterValues = new ArrayList<>();

        int defaultCount = Constant.getEmojiCount(Settings_Activity.this);
        // Index 4, the entry "5", is used when the stored count is outside 1 to 10; a stored 7
        // selects index 6.
        int defaultSelectIndex = 4;
        for (int i = 1; i <= 10; i++) {
            counterValues.add(String.valueOf(i));
            if(defaultCount == i){
                defaultSelectIndex  = i - 1;
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.drop_down_list_item, counterValues);
        Spinner spinner = findViewById(R.id.spinnerCounter);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection( defaultSelectIndex );
        // A Spinner usually reports its initial selection once after layout. setEmojiCount
        // therefore also receives the preselected value, not only user changes.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list holds "1" to "10" in order, so position p saves p + 1.
                Constant.setEmojiCount(Settings_Activity.this, Integer.valueOf(counterValues.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        privacyText = findViewById(R.id.privacy);
        shareText = findViewById(R.id.share);
        rateText = findViewById(R.id.rate);

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.openPrivacyPolicy(Settings_Activity.this);
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent share = new Intent();
                // ACTION_SEND with no target lets the user pick the app to share to, after the
                // availability check below.
                share.setAction(Intent.ACTION_SEND);
                // The banner is written to the gallery only while no address is held, so a failed
                // insert is tried again on the next tap.
                if (sharedBanner == null) {
                    sharedBanner = MediaStore.Images.Media.insertImage(Settings_Activity.this.getContentResolver(),
                            BitmapFactory.decodeResource(getResources(), R.drawable.banner), null, null);
                }
                // Without storage the insert answers null, and the text is shared alone.
                if (sharedBanner != null) {
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(sharedBanner));
                }
                // The text carries a Play Store link built from this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " app install from this link https://play.google.com/store/apps/details?id=" + getPackageName());
                // The type stays text/plain even when the image stream is attached.
                share.setType("text/plain");

                // The share activity is started only when isIntentAvailable returns true.
                if(Constant.isIntentAvailable(share, Settings_Activity.this))
                    startActivity(share);
            }
        });

        rateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rate link is the same store address, opened in whatever app handles
                // ACTION_VIEW for it.
                String storeLink = new StringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(getPackageName()).toString();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
                startActivity(intent);
            }
        });

        versionText = findViewById(R.id.version);
        // The version label is a fixed string set here, not read from the package.
        versionText.setText("1.0.4");
    }
}
