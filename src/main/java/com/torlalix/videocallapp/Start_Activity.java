/*
 * Runs the app's start screen. On creation it passes the IronSource key to a series of d_2 calls,
 * registers an IronSourceListener, starts loading an AdMob native ad, and asks for camera,
 * microphone and storage permissions. When Constant reports that consent is still needed, it also
 * shows a full-screen terms dialog. A consent checkbox enables or disables the start button, which
 * opens Main_Activity. Permission answers come back under request code 186 and lead either to a
 * dialog handled by PermissionNeverAskListener or to a retry that goes through ensurePermissions.
 * The back key opens an exit dialog, and onDestroy releases nativeAd when it is set.
 */
package com.torlalix.videocallapp;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import c.e.b.d.b0.d_2;
import app.videocall.handlers.PrivacyDeclineClickListener;
import app.videocall.handlers.NativeAdLoadedListener;
import app.videocall.handlers.NativeAdListener;
import app.videocall.handlers.PermissionNeverAskListener;
import app.videocall.handlers.IronSourceListener;
import app.videocall.handlers.PrivacyAcceptClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Start_Activity extends AppCompatActivity {

    /**
     * Kept as a field because the checkbox listener enables and disables it after onCreate has
     * returned.
     */
    public Button startButton;
    public ImageView settingIcon;
    /**
     * Nothing in this class assigns it, so it may still be null when the activity is destroyed,
     * which onDestroy allows for.
     */
    public UnifiedNativeAd nativeAd;

    /**
     * Static entry to the check-and-request on a given activity; the retry dialog in
     * onRequestPermissionsResult uses it. Returns true only when all four permissions are already
     * granted.
     */
    public static boolean ensurePermissions(Start_Activity start_activity) {
        return start_activity.checkAndRequestPermissions();
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one system prompt under
     * code 186, the code onRequestPermissionsResult matches. For example, with camera granted and
     * the rest denied, the prompt covers RECORD_AUDIO, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE. Returns false when a request was launched, and true when nothing was
     * missing; the user's answer arrives later and separately.
     */
    public final boolean checkAndRequestPermissions() {
        int cameraState = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int audioState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int readState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissionRequestList = new ArrayList<>();
        if (cameraState != PackageManager.PERMISSION_GRANTED) {
            permissionRequestList.add(Manifest.permission.CAMERA);
        }
        if (audioState != PackageManager.PERMISSION_GRANTED) {
            permissionRequestList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (readState != PackageManager.PERMISSION_GRANTED) {
            permissionRequestList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writeState != PackageManager.PERMISSION_GRANTED) {
            permissionRequestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!permissionRequestList.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    permissionRequestList.toArray(new String[permissionRequestList.size()]),
                    186
            );
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back action with a confirmation dialog, so the activity stays open
        // unless the exit button is pressed.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // Back or a tap outside closes the dialog, just as the close icon does.
        dialog.setCancelable(true);
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnYes = dialog.findViewById(R.id.btn_exit);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, so the whole stack closes, not just this screen.
                finishAffinity();
                dialog.dismiss();
            }
        });

        ImageView no = dialog.findViewById(R.id.close);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Hides the status bar for this screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        startButton = findViewById(R.id.start);

        // ad SDK setup with the IronSource key
        d_2.v0(this, getString(R.string.Ironsource));

        d_2.M1(this);

        d_2.A1(this, true);

        d_2.I0(getString(R.string.Ironsource));

        d_2.V0();

        d_2.w1(new IronSourceListener(this));

        // The ad loads asynchronously; NativeAdLoadedListener and NativeAdListener receive the
        // outcome, and the rest of onCreate goes on without waiting for it.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        builder.withAdListener(new NativeAdListener(this)).build().loadAd(new AdRequest.Builder().build());


        // The return value is ignored: the screen is built either way, and the user's answer is
        // handled in onRequestPermissionsResult.
        checkAndRequestPermissions();

        CheckBox acceptbox = findViewById(R.id.chkAccept);
        settingIcon = findViewById(R.id.setting);

        // The dialog can't be cancelled, so it stays over the start screen until one of its
        // buttons handles it.
        if (Constant.needsPrivacyConsent(this)) {
            final String html = getResources().getString(R.string.privacy_policy);
            final Dialog dialog = new Dialog(this, R.style.AdsDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.privacy_dialog_layout);
            dialog.setCancelable(false);
            dialog.show();
            // The dialog fills the screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            final CheckBox box1 = dialog.findViewById(R.id.checkBox1);
            final CheckBox box2 = dialog.findViewById(R.id.checkBox2);


            TextView txtTileDialog = dialog.findViewById(R.id.txtTileDialog);
            final TextView txtMessageDialog = dialog.findViewById(R.id.txtMessageDialog);
            Button btnNegative = dialog.findViewById(R.id.btnNegative);
            Button btnPositive = dialog.findViewById(R.id.btnPositive);
            final LinearLayout linearAdsBanner = dialog.findViewById(R.id.linearAdsBanner);
            // The negative button is hidden, so only Accept is visible; its text and listener are
            // still set.
            btnNegative.setVisibility(View.GONE);
            txtTileDialog.setText("Term & Condition");
            txtMessageDialog.setText(html);
            btnPositive.setText("Accept");
            btnNegative.setText("No");

            btnPositive.setOnClickListener(new PrivacyAcceptClickListener(this, box1, box2, dialog));

            btnNegative.setOnClickListener(new PrivacyDeclineClickListener(this, dialog));
        }

        findViewById(R.id.txtPrivacyLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.openPrivacyPolicy(Start_Activity.this);
            }
        });

        // Checked before the listener below is attached, so this initial change fires no callback
        // and shows no toast. The start button keeps whatever enabled state the layout gave it.
        if (!Constant.needsPrivacyConsent(this)) {
            acceptbox.setChecked(true);
        }


        // The start button is gated only through its enabled state; its click handler below does
        // not look at the checkbox again.
        acceptbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    startButton.setEnabled(true);
                } else {
                    startButton.setEnabled(false);
                    Toast.makeText(Start_Activity.this, "Please click on Privacy Policy", Toast.LENGTH_SHORT).show();
                }
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Start_Activity.this, Main_Activity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onDestroy() {
        // The native ad comes in when its loader answers, so it may not be there yet.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only answers to the request made in checkAndRequestPermissions are handled here.
        if (requestCode == 186) {
            // Pre-filled with GRANTED so that a permission left out of the request, because it was
            // already granted, still counts as granted; the loop then overwrites the ones actually
            // asked for. For example, if only RECORD_AUDIO was requested and denied, CAMERA stays
            // GRANTED and the check below fails on audio alone.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // An empty result means the request was interrupted, so no dialog is shown.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Only camera and microphone decide here; a denied storage permission leads to no
                // dialog.
                if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // This branch is taken only when the rationale check fails for both CAMERA
                    // and RECORD_AUDIO. If it passes for either one, the retry dialog below is
                    // used.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
                    ) {
                        // A false rationale result after a denial typically means the user chose
                        // not to be asked again, so a new request would show no prompt. This
                        // dialog can't be dismissed without pressing OK.
                        AlertDialog.Builder mPermissionDialog = new AlertDialog.Builder(this);
                        mPermissionDialog.setTitle(getString(R.string.permission));
                        mPermissionDialog.setMessage(getString(R.string.permission_neverask));
                        mPermissionDialog.setCancelable(false);
                        mPermissionDialog.setPositiveButton(getString(R.string.ok), new PermissionNeverAskListener(this));
                        mPermissionDialog.show();

                    } else {
                        // Permission Denied
                        AlertDialog.Builder mPermissionDialog = new AlertDialog.Builder(this);
                        mPermissionDialog.setTitle(getString(R.string.permission));
                        mPermissionDialog.setMessage(getString(R.string.permission_message));
                        // OK requests the missing permissions again, and the answer comes back
                        // into this method. The prompt can therefore repeat until both permissions
                        // are granted or the rationale check fails for both.
                        mPermissionDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ensurePermissions(Start_Activity.this);
                            }
                        });
                        mPermissionDialog.create().show();
                    }
                }
            }
        }
    }
}
