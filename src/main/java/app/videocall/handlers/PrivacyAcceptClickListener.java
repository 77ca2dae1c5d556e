/*
 * Checks the terms dialog's two check boxes when Accept is pressed. Consent is saved and the
 * dialog closed only when both are ticked. Otherwise a short toast is shown and nothing is saved.
 */
package app.videocall.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.Start_Activity;

/**
 * Accept in the terms dialog: with both boxes ticked the consent is stored and the dialog closes,
 * otherwise a toast says what is missing and the dialog stays.
 */
public class PrivacyAcceptClickListener implements View.OnClickListener {

    public final Start_Activity activity;
    public final CheckBox termsBox;
    public final CheckBox ageBox;
    public final Dialog dialog;

    public PrivacyAcceptClickListener(Start_Activity activity, CheckBox termsBox, CheckBox ageBox, Dialog dialog) {
        this.activity = activity;
        this.termsBox = termsBox;
        this.ageBox = ageBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both boxes are required. For example, terms ticked but age not ticked still shows the
        // toast.
        if (!termsBox.isChecked() || !ageBox.isChecked()) {
            Toast.makeText(activity, "Please tick both boxes to accept", Toast.LENGTH_SHORT).show();
            // Returning early keeps the dialog open, so the user can tick the missing box and
            // press Accept again.
            return;
        }
        // The consent is stored before the dialog closes, so a dismiss listener can already see
        // it.
        Constant.setPrivacyAccepted(activity);
        dialog.dismiss();
    }
}
