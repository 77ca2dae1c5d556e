/*
 * Handles Decline in the terms dialog by closing the dialog and ending the start screen.
 */
package app.videocall.handlers;

import android.app.Dialog;
import android.view.View;

import com.torlalix.videocallapp.Start_Activity;

/**
 * Declining the terms closes the dialog and the start screen.
 */
public class PrivacyDeclineClickListener implements View.OnClickListener {

    public final Start_Activity activity;
    public final Dialog dialog;

    public PrivacyDeclineClickListener(Start_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so it isn't left attached to a
        // closing window.
        dialog.dismiss();
        activity.finish();
    }
}
