/*
 * Keeps the keys of the app's private "app_prefs" file, small helpers that each read or write one
 * of its values, and static fields the screens share while the app runs. Every helper goes through
 * prefs(), so all keys share one file. Writes use apply(), which updates the in-memory values at
 * once, so a read right after a write sees the new value. registerModel is set elsewhere, and init
 * copies its video settings into localVideoMode, videoLink and videoCount, so init has to run
 * after the reply arrives. getUserId reads through MyApplication.instance instead of a passed
 * Context, so that must be set before the first call.
 */
package com.torlalix.videocallapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.torlalix.videocallapp.retromodel.VideoCallUserModel;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

/**
 * Settings kept in the "app_prefs" preferences, and the state the screens share while the app runs.
 */
public class Constant {

    public static final String TAG = "VideoCallApp";
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_NAME = "name";
    public static final String KEY_STATUS = "status";
    public static final String lastNameKey = "last_name";
    public static final String genderKey = "gender";
    public static final String privacyKey = "privacy_accepted";
    public static final String dialogKey = "show_dialog";
    public static final String referrerKey = "referrer_checked";
    public static final String userIdKey = "user_id";
    public static final String emojiCountKey = "emoji_count";
    public static final String speakerKey = "speaker_on";

    /** File names inside assets/emojis, listed by the video-call home. */
    public static ArrayList<String> emojiList = new ArrayList<>();
    /** The register reply of the API server. */
    public static VideoCallUserModel registerModel;
    /**
     * The base link for demo videos. It starts empty and init never leaves it null, because a null
     * link in the reply becomes "".
     */
    public static String videoLink = "";
    /** Not 0: a wait with no peer ends in the local video call. */
    public static int localVideoMode;
    /** How many demo videos the local video call cycles through. */
    public static int videoCount;
    /**
     * Static, so the last value outlives the screen that set it until something overwrites it.
     */
    public static String opponentDeviceId;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Takes the demo-video settings from the register reply, once there is one. */
    public static void init(Context context) {
        // Read into a local once, so the null check and the three reads below all use the same
        // object.
        VideoCallUserModel model = registerModel;
        // With no reply yet, the fields keep what they held: localVideoMode stays 0 and videoLink
        // stays "" on a fresh start.
        if (model != null) {
            localVideoMode = model.getVideo_status();
            videoLink = model.getVideo_link() == null ? "" : model.getVideo_link();
            videoCount = model.getVideo_count();
        }
    }

    public static String getDisplayName(Context context) {
        // Until saveName has run, this returns "No Name".
        return prefs(context).getString(KEY_NAME, "No Name");
    }

    public static void saveName(Context context, String name) {
        prefs(context).edit().putString(KEY_NAME, name).apply();
    }

    /** A random id made on first use and kept, so it stays the same for this install. */
    public static String getUserId() {
        SharedPreferences preferences = prefs(MyApplication.instance);
        String userId = preferences.getString(userIdKey, null);
        if (userId == null) {
            // Made only when nothing is stored yet. Later calls return the stored string.
            userId = UUID.randomUUID().toString();
            preferences.edit().putString(userIdKey, userId).apply();
        }
        return userId;
    }

    public static boolean needsPrivacyConsent(Context context) {
        // The default is false, so a fresh install needs consent until setPrivacyAccepted stores
        // true.
        return !prefs(context).getBoolean(privacyKey, false);
    }

    public static void setPrivacyAccepted(Context context) {
        prefs(context).edit().putBoolean(privacyKey, true).apply();
    }

    public static void openPrivacyPolicy(Activity activity) {
        // Opens the privacy_policy_url string with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no app handles it, and isIntentAvailable can check for
        // that first.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }

    public static boolean shouldShowConsent(Context context) {
        // The default is true, so the dialog shows until setDialogFlag(context, false).
        return prefs(context).getBoolean(dialogKey, true);
    }

    public static void setDialogFlag(Context context, boolean show) {
        prefs(context).edit().putBoolean(dialogKey, show).apply();
    }

    public static boolean isReferrerSaved(Context context) {
        return prefs(context).getBoolean(referrerKey, false);
    }

    public static boolean shouldCheckReferrer(Context context) {
        return !isReferrerSaved(context);
    }

    public static void setReferrerChecked(Context context, boolean checked) {
        prefs(context).edit().putBoolean(referrerKey, checked).apply();
    }

    /** A whole number from min to max, both included. */
    public static int randomBetween(int min, int max) {
        // For randomBetween(44, 60), nextInt(17) gives 0 to 16 and the result is 44 to 60. When
        // max is below min, the bound is not positive and nextInt throws IllegalArgumentException.
        return min + new Random().nextInt(max - min + 1);
    }

    /** How many times a tapped emoji floats, 1 to 10. */
    public static int getEmojiCount(Context context) {
        // The default is 1. Nothing here checks the 1-to-10 range, so callers of setEmojiCount
        // must keep to it.
        return prefs(context).getInt(emojiCountKey, 1);
    }

    public static void setEmojiCount(Context context, int count) {
        prefs(context).edit().putInt(emojiCountKey, count).apply();
    }

    /** Stores the speaker switch, which the call's audio routing follows. */
    public static void setSpeakerOn(Context context, boolean speakerOn) {
        prefs(context).edit().putBoolean(speakerKey, speakerOn).apply();
    }

    /** True when an installed app can take the intent. */
    public static boolean isIntentAvailable(Intent intent, Activity activity) {
        // Flags 0 lists the matching activities, and an empty list means no app can take the
        // intent.
        return !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
