/*
 * Runs the main screen: a one-card swipe stack of built-in profiles, like and skip buttons that
 * fling the top card, a video button that leads through a camera and microphone permission check
 * to the call screen, and banner and interstitial ads. onCreate binds the views, reads the stored
 * name and picture path, may start an install-referrer check, starts the ad SDKs, registers the
 * user with the API and loads the emoji asset names into Constant.emojiList. The card stack starts
 * hidden behind a progress bar, and AdapterSetupTask is posted to run one second later. Like and
 * skip read the stack through getRemainingCards, so they do nothing until cardAdapter is set and
 * holds cards past the top index.
 */
package com.torlalix.videocallapp;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import c.e.b.d.b0.d_2;
import c.g.d.s2.c_2;
import c.g.d.v0;
import app.videocall.handlers.ConfirmDialogListener;
import app.videocall.handlers.InstallReferrerListener;
import app.videocall.handlers.IronSourceAdListener;
import app.videocall.handlers.MainInterstitialAdListener;
import app.videocall.handlers.RegisterCallback;
import app.videocall.handlers.CardSwipeListener;
import app.videocall.handlers.AdapterSetupTask;
import app.videocall.handlers.GenderClickListener;
import app.videocall.handlers.model.Profile;
import app.videocall.handlers.adapter.ProfileAdapter;
import app.videocall.handlers.api.ApiManager;
import app.videocall.handlers.api.ApiService;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlalix.videocallapp.Util.SquareImageView;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeDirection;
import com.yuyakaido.android.cardstackview.internal.CardContainerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Fields are public, and each listener class in app.videocall.handlers is built with this activity
 * as its argument.
 */
public class VideoCallMain_Activity extends AppCompatActivity {

    public int pendingIndex;
    public ImageView moreOptionView;
    public TextView displayNameView;
    public TextView displayLastNameView;
    public CardView genderCard;
    public TextView waitingMessageView;
    public SquareImageView genderImageView;
    public FloatingActionButton likeButton;
    public FloatingActionButton skipButton;
    public FloatingActionButton videoButton;
    public CardStackView cardStackView;
    /**
     * Not assigned in this class. getRemainingCards treats null as an empty stack, so like and
     * skip do nothing while it is unset.
     */
    public ProfileAdapter cardAdapter;
    public ProgressBar progressBar;
    /**
     * Assigned in onCreate to the "userdata" preferences, which hold the "imagepath" key that
     * onActivityResult writes and onCreate reads back.
     */
    public SharedPreferences userPrefs;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    /**
     * Static, so the count is shared by every instance of this activity. This class only resets
     * it: onResume turns 3 back into 0.
     */
    public static int resumeCount;
    /**
     * Set to this activity while the object is being constructed.
     */
    public Context appContext = this;

    // Requests camera and microphone access before starting a call.
    @AfterPermissionGranted(111)
    private void connect() {
        // Under @AfterPermissionGranted(111), EasyPermissions calls this method again once every
        // permission requested under code 111 is granted. A granted request therefore re-enters
        // connect and takes the branch that opens the call screen.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The call screen opens only when hasPermissions returns true for both the camera and the
            // audio permission.
            Intent intent = new Intent(this, LiveVideoCall_Activity.class);
            startActivity(intent);
        } else {
            // The helper for this activity supplies the platform OK and Cancel labels and sends
            // the request itself, so the rationale dialog and the direct request share request
            // code 111.
            PermissionHelper helper = PermissionHelper.newInstance(this);
            String positiveText = helper.getContext().getString(android.R.string.ok);
            String negativeText = helper.getContext().getString(android.R.string.cancel);
            // This repeats the check above. Only when the permissions turn out to be granted here
            // does control reach the all-granted report further down.
            if (!EasyPermissions.hasPermissions(helper.getContext(), perms)) {
                boolean showRationale = false;
                // Stops at the first permission for which the system asks that a rationale be
                // shown.
                for (String perm : perms) {
                    if (helper.shouldShowRequestPermissionRationale(perm)) {
                        showRationale = true;
                        break;
                    }
                }
                // If a rationale is due for any permission, the rationale gets the prompt text and
                // the OK and Cancel labels. Otherwise the request goes straight out. Both paths
                // return without opening the call screen.
                if (showRationale) {
                    helper.showRequestPermissionRationale("Need some permissions", positiveText, negativeText, -1, 111, perms);
                    return;
                }
                helper.directRequestPermissions(111, perms);
                return;
            }
            // The host is this activity, so the all-granted report built below is sent to it.
            // EasyPermissions then runs the method annotated with code 111, which is connect.
            Object host = helper.getHost();
            int[] grantResults = new int[perms.length];
            for (int i = 0; i < perms.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            // Every entry of grantResults is PERMISSION_GRANTED, so this call reports all of perms
            // as granted under request code 111.
            EasyPermissions.onRequestPermissionsResult(111, perms, grantResults, host);
        }
    }

    /**
     * Static wrapper, so the confirm dialog listener can start the permission check and the call.
     */
    public static void requestConnect(VideoCallMain_Activity activity) {
        activity.connect();
    }

    /**
     * The adapter is built on the application context, not the activity. Each call returns a new
     * adapter holding the sixteen profiles from buildProfiles.
     */
    public static ProfileAdapter createAdapter(VideoCallMain_Activity context) {
        ProfileAdapter adapter = new ProfileAdapter(context.getApplicationContext());
        adapter.addAll(context.buildProfiles());
        return adapter;
    }

    /**
     * Returns a new list of sixteen fixed profiles, each with a name, a place and an image URL.
     * List order is card order, so index 0 is the first card on top. Some entries share an image
     * URL.
     */
    public final List<Profile> buildProfiles() {
        List<Profile> profiles = new ArrayList<>();
        profiles.add(new Profile("Alessia", "Kyoto", "https://images.example/profiles/11.jpg"));
        profiles.add(new Profile("Feodora", "Brazil", "https://images.example/profiles/12.jpg"));
        profiles.add(new Profile("Janos", "USA", "https://images.example/profiles/16.jpg"));
        profiles.add(new Profile("Marine", "New Zealand", "https://images.example/profiles/13.jpg"));
        profiles.add(new Profile("Kristof", "New Jersey", "https://images.example/profiles/19.jpg"));
        profiles.add(new Profile("Quintana", "Australia", "https://images.example/profiles/2.jpg"));
        profiles.add(new Profile("Raquel", "Paris", "https://images.example/profiles/4.jpg"));
        profiles.add(new Profile("Sanne", "France", "https://images.example/profiles/6.jpg"));
        profiles.add(new Profile("Venezia", "London", "https://images.example/profiles/26.jpg"));
        profiles.add(new Profile("Sidonie", "Hong Kong", "https://images.example/profiles/7.jpg"));
        profiles.add(new Profile("Tamar", "Switzerland", "https://images.example/profiles/8.jpg"));
        profiles.add(new Profile("Lorenzo", "Dubai", "https://images.example/profiles/25.jpg"));
        profiles.add(new Profile("Simone", "Thailand", "https://images.example/profiles/10.jpg"));
        profiles.add(new Profile("Rumi", "Canada", "https://images.example/profiles/11.jpg"));
        profiles.add(new Profile("Julien", "Denmark", "https://images.example/profiles/24.jpg"));
        profiles.add(new Profile("Natalya", "Finland", "https://images.example/profiles/13.jpg"));

        return profiles;
    }

    /**
     * Precondition: cardStackView must be non-null. Returns the cards from the top index to the
     * end. With 16 profiles and top index 3, that is items 3 to 15, 13 cards. A top index at or
     * past the count gives an empty list, and so does the time before cardAdapter is set.
     */
    public final LinkedList<Profile> getRemainingCards() {
        LinkedList<Profile> remainingCards = new LinkedList<>();
        // Because the null check is part of the loop condition, getItem is never reached without
        // an adapter. The start index is still read from the stack view, so cardStackView must be
        // set.
        for (int i = cardStackView.getTopIndex(); cardAdapter != null && i < cardAdapter.getCount(); i++) {
            remainingCards.add(cardAdapter.getItem(i));
        }
        return remainingCards;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and non-null data is handled. A cancelled pick or any
        // other request code shows the error toast.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // Asks for the DATA column, the file path of the picked image, so the path can be
            // saved and decoded later with BitmapFactory.decodeFile.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            String picturePath = null;
            // A provider may answer with no cursor, no row or no file path for the picture.
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst()) {
                    picturePath = cursor.getString(columnIndex);
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
            if (picturePath == null) {
                Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
                return;
            }

            // Logs the path at error level under the tag "path".
            Log.e("path", picturePath);
            // Shows the picture at once and saves its path under "imagepath", so the next onCreate
            // can decode it again. apply writes to disk in the background.
            genderImageView.setImageBitmap(BitmapFactory.decodeFile(picturePath));
            SharedPreferences.Editor editor = userPrefs.edit();
            editor.putString("imagepath", picturePath);
            editor.apply();
        } else {
            Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Ends this activity through finish instead of the default back handling.
        super.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // requestWindowFeature has to run before setContentView. Android refuses window features
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video_call);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        moreOptionView = findViewById(R.id.imgMoreOption);
        displayNameView = findViewById(R.id.txtDisplayName);
        displayLastNameView = findViewById(R.id.txtDisplayLastName);
        genderCard = findViewById(R.id.linGender);
        waitingMessageView = findViewById(R.id.txtWaitingMessage);
        genderImageView = findViewById(R.id.imgGenderType);
        genderImageView.setOnClickListener(new GenderClickListener(this));

        Constant.shouldShowConsent(VideoCallMain_Activity.this);
        String displayName = Constant.getDisplayName(this);
        // If nothing is stored, the last name defaults to "No Name" and the gender to 1.
        String displayLastName = this.getSharedPreferences(Constant.PREFS_NAME, MODE_PRIVATE).getString(Constant.lastNameKey, "No Name");
        int gender = this.getSharedPreferences(Constant.PREFS_NAME, MODE_PRIVATE).getInt(Constant.genderKey, 1);
        displayNameView.setText(displayName);

        // The saved flag is read before the check. A referrer connection starts only when
        // shouldCheckReferrer is true and nothing has been saved yet. InstallReferrerListener,
        // built with this activity, receives the connection result.
        boolean referrerSaved = Constant.isReferrerSaved(this);
        if (Constant.shouldCheckReferrer(this)) {
            if (!referrerSaved) {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
                referrerClient.startConnection(new InstallReferrerListener(this));
            }
        }

        d_2.v0(this, getString(R.string.Ironsource));
        d_2.M1(this);
        d_2.A1(this, true);
        d_2.I0(getString(R.string.Ironsource));
        d_2.V0();
        d_2.w1(new IronSourceAdListener(this));

        // The interstitial starts loading at once and reports to MainInterstitialAdListener. Both
        // this ad and the banner are destroyed in onDestroy.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new MainInterstitialAdListener(this));
        interstitialAd.loadAd();

        // The banner is 50 dp high. It is added to banner_container before it is asked to load.
        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // The register call sends the display name and the user id. It is enqueued rather than run
        // inline, and its outcome goes to RegisterCallback, which holds this activity.
        ApiService apiService = ApiManager.getClient().create(ApiService.class);
        apiService.register(Constant.getDisplayName(this), Constant.getUserId())
                .enqueue(new RegisterCallback(this));

        // If listing the "emojis" folder throws, the trace is printed and Constant.emojiList keeps
        // its earlier value, because the new list is assigned only after list returns. Every
        // successful onCreate replaces the static list.
        try {
            String[] list = this.getAssets().list("emojis");
            Constant.emojiList = new ArrayList<>();
            for (int i = 0; i < list.length; i++) {
                Constant.emojiList.add(list[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty listener still makes the card clickable, so taps on it stop at the card.
        genderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // One click both starts the settings screen and runs an interstitial readiness check, then
        // possibly a show, on the object returned by v0.k().
        moreOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoCallMain_Activity.this, Settings_Activity.class);
                startActivity(intent);

                Activity activity = VideoCallMain_Activity.this;
                String placementName;
                final c.g.d.s2.d_2.a_2 adUnit = c.g.d.s2.d_2.a_2.API;
                v0 ironSourceCore = v0.k();
                boolean isReady = false;

                try {
                    // If D is set, only the demand-only message is logged and isReady stays false.
                    // Otherwise O decides whether L or c_4 is asked through h() or j(), and a null
                    // object counts as not ready.
                    if (!ironSourceCore.D) {
                        if (ironSourceCore.O) {
                            if ((ironSourceCore.L != null) && (ironSourceCore.L.h()))
                                isReady = true;
                        } else {
                            if ((ironSourceCore.c_4 != null) && (ironSourceCore.c_4.j()))
                                isReady = true;
                        }
                        JSONObject eventProperties = c.g.d.x2.h_2.v(false, ironSourceCore.O, 1);
                        // The event code is 2101 when ready and 2102 otherwise.
                        c.g.c.b_2 readyEvent = new c.g.c.b_2(isReady ? 2101 : 2102, eventProperties);
                        c.g.d.p2.d_2.A().k(readyEvent);
                        String isReadyAfterMessage = "isInterstitialReady():" + isReady;
                        ironSourceCore.f.a(adUnit, isReadyAfterMessage, 1);
                    } else {
                        ironSourceCore.f.a(adUnit, "Interstitial was initialized in demand only mode. Use isISDemandOnlyInterstitialReady instead", 3);
                    }

                } catch (Throwable e) {
                    String isReadyAfterMessage = "isInterstitialReady():" + isReady;
                    ironSourceCore.f.a(adUnit, isReadyAfterMessage, 1);
                    ironSourceCore.f.b(adUnit, "isInterstitialReady()", e);
                    isReady = false;
                }

                if (isReady) {
                    // The placement name comes from the same Ironsource string resource used at
                    // startup. The core object is fetched again for the show step.
                    placementName = activity.getString(R.string.Ironsource);
                    v0 ironSourceCore1 = v0.k();
                    String functionName = "showInterstitial" + "(" + placementName + ")";
                    ironSourceCore1.f.a(adUnit, functionName, 1);
                    try {
                        if (!ironSourceCore1.D) {
                            boolean isInterInitSuccess = false;
                            // Setup counts as complete only when k, k.c_4 and k.c_4.b are all
                            // non-null. Otherwise an error made from the message is passed to g.b
                            // and nothing is shown.
                            if ((ironSourceCore1.k != null)
                                    && (ironSourceCore1.k.c_4 != null) && (ironSourceCore1.k.c_4.b != null)) {
                                isInterInitSuccess = true;
                            }
                            if (isInterInitSuccess) {
                                // When O is set, C(placementName) handles the show and the
                                // listener returns early, so no 2100 event is logged.
                                if (ironSourceCore1.O) {
                                    ironSourceCore1.C(placementName);
                                    return;
                                }
                                c.g.d.t2.i_2 placement = ironSourceCore1.n(placementName);

                                JSONObject eventProperties = c.g.d.x2.h_2.u(false);
                                try {
                                    // The event's "placement" value is placement.b when a
                                    // placement is found, otherwise the raw name if it is not
                                    // empty. When neither applies the key is absent. A
                                    // JSONException is printed and the event is still logged.
                                    if (placement != null) {
                                        eventProperties.put("placement", placement.b);
                                    } else if (!TextUtils.isEmpty(placementName)) {
                                        eventProperties.put("placement", placementName);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                c.g.c.b_2 logEvent = new c.g.c.b_2(2100, eventProperties);
                                c.g.d.p2.d_2.A().k(logEvent);

                                // Only with a found placement are c_4.r and c_4.n.f set and s()
                                // called. With no match, the event is logged but s() does not run.
                                if (placement != null) {
                                    ironSourceCore1.c_4.r = placement;
                                    ironSourceCore1.c_4.n.f = placement;
                                    ironSourceCore1.c_4.s();
                                }
                            } else {
                                String errorMessage = "showInterstitial can't be called before the Interstitial ad unit initialization completed successfully";
                                ironSourceCore1.g.b(d_2.k(errorMessage, "Interstitial"));
                            }
                        } else {
                            // Demand-only mode and any Exception thrown during the show both
                            // report code 510 through g.b. Here an Exception is caught, not any
                            // Throwable.
                            ironSourceCore1.f.a(adUnit, "Interstitial was initialized in demand only mode. Use showISDemandOnlyInterstitial instead", 3);
                            ironSourceCore1.g.b(new c_2(510, "Interstitial was initialized in demand only mode. Use showISDemandOnlyInterstitial instead"));
                        }
                    } catch (Exception e) {
                        ironSourceCore1.f.b(adUnit, functionName, e);
                        ironSourceCore1.g.b(new c_2(510, e.getMessage()));
                    }
                }
            }
        });
        Constant.shouldCheckReferrer(this);
        // The dialog cannot be cancelled and has only the accept button, so the user leaves it
        // only through ConfirmDialogListener, which holds this activity.
        if (Constant.shouldShowConsent(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.alertdialog_content));
            builder.setIcon(R.drawable.ic_report_uer);
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.accept_process),
                    new ConfirmDialogListener(this));

            builder.show();
        }

        // "userdata" is a separate file from Constant.PREFS_NAME, which holds the name and gender
        // read above.
        userPrefs = this.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        String imagepath = userPrefs.getString("imagepath", null);

        // decodeFile returns null when the file can no longer be read, and setImageBitmap(null)
        // then leaves the view empty.
        if (imagepath != null)
            genderImageView.setImageBitmap(BitmapFactory.decodeFile(imagepath));

        skipButton = findViewById(R.id.skip_button);
        videoButton = findViewById(R.id.video_button);
        likeButton = findViewById(R.id.like_button);

        // The listeners read cardStackView only when clicked, and onCreate assigns it further
        // down, so the empty-stack guard can safely call getRemainingCards.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getRemainingCards().isEmpty()) {
                    CardContainerView topView = cardStackView.getTopView();
                    // The card tilts to -10 degrees over 200 ms. After a 100 ms delay it moves
                    // 2000 px left and 500 px down over 500 ms. playTogether starts all three at
                    // once, so the set lasts 100 + 500 = 600 ms.
                    ValueAnimator ov1 = ObjectAnimator.ofPropertyValuesHolder(topView, PropertyValuesHolder.ofFloat("rotation", -10));
                    ov1.setDuration(200);

                    ValueAnimator ov = ObjectAnimator.ofPropertyValuesHolder(topView, PropertyValuesHolder.ofFloat("translationX", 0f, -2000f));
                    ValueAnimator ov2 = ObjectAnimator.ofPropertyValuesHolder(topView, PropertyValuesHolder.ofFloat("translationY", 0f, 500f));
                    ov.setStartDelay(100);
                    ov2.setStartDelay(100);
                    ov.setDuration(500);
                    ov2.setDuration(500);

                    AnimatorSet as = new AnimatorSet();
                    as.playTogether(ov1, ov, ov2);

                    // swipe is given the custom animator set and the Left direction.
                    cardStackView.swipe(SwipeDirection.Left, as);
                }
            }
        });

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the same permission check as the consent dialog's accept button.
                connect();
            }
        });

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors skip, with a +10 degree tilt, a +2000 px move along X and the Right
                // direction, so the card leaves to the right.
                if (!getRemainingCards().isEmpty()) {
                    CardContainerView topView = cardStackView.getTopView();
                    ValueAnimator ov1 = ObjectAnimator.ofPropertyValuesHolder(topView, PropertyValuesHolder.ofFloat("rotation", 10));
                    ov1.setDuration(200);

                    ValueAnimator ov = ObjectAnimator.ofPropertyValuesHolder(topView, PropertyValuesHolder.ofFloat("translationX", 0f, 2000f));
                    ValueAnimator ov2 = ObjectAnimator.ofPropertyValuesHolder(topView, PropertyValuesHolder.ofFloat("translationY", 0f, 500f));
                    ov.setStartDelay(100);
                    ov2.setStartDelay(100);
                    ov.setDuration(500);
                    ov2.setDuration(500);

                    AnimatorSet as = new AnimatorSet();
                    as.playTogether(ov1, ov, ov2);

                    cardStackView.swipe(SwipeDirection.Right, as);
                }
            }
        });

        progressBar = findViewById(R.id.activity_main_progress_bar);
        cardStackView = findViewById(R.id.activity_main_card_stack_view);

        // Cards stack from the top and only one is visible at a time.
        cardStackView.setStackFrom(StackFrom.Top);
        cardStackView.setVisibleCount(1);

        // CardSwipeListener is built with this activity to receive the stack's card events.
        cardStackView.setCardEventListener(new CardSwipeListener(this));

        // The stack starts hidden with the progress bar showing. AdapterSetupTask, given this
        // activity, runs 1000 ms later on the main thread's queue, after onCreate has returned.
        cardStackView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new AdapterSetupTask(this), 1000);

    }

    @Override
    public void onDestroy() {
        // Both ads created in onCreate are destroyed before the superclass tears the activity
        // down.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any request code, including 111 from connect, are passed on to EasyPermissions
        // along with this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Wraps the shared counter, so 3 becomes 0 and any other value is left unchanged.
        if (resumeCount == 3)
            resumeCount = 0;
    }

}
