/*
 * Dialog button handler used after the user has refused a permission for good. It sends them to
 * this app's system settings page, where the permission can still be granted by hand.
 */
package app.videocall.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.torlalix.videocallapp.Start_Activity;

/**
 * After a "never ask" denial, OK opens this app's page in the system settings.
 */
public class PermissionNeverAskListener implements DialogInterface.OnClickListener {

    public final Start_Activity activity;

    public PermissionNeverAskListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // fromParts builds a "package:" Uri from the app's own package name, which the
        // application-details settings screen needs to show this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The button index in which is ignored, so any button given this listener opens settings.
        activity.startActivity(intent);
    }
}
