package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the permission library's helper around an activity: asks for
 * permissions, and shows the rationale first when one is due.
 */
public class PermissionHelper {
    public final Activity host;

    public PermissionHelper(Activity host) {
        this.host = host;
    }

    public static PermissionHelper newInstance(Activity host) {
        return new PermissionHelper(host);
    }

    public Activity getHost() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    /** Asks for the permissions. */
    public void directRequestPermissions(int requestCode, String[] permissions) {
        host.requestPermissions(permissions, requestCode);
    }

    /** True when the rationale for the permission should be shown. */
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return host.shouldShowRequestPermissionRationale(permission);
    }

    /** Shows the rationale; its positive button asks for the permissions. */
    public void showRequestPermissionRationale(String rationale, String positive, String negative, int theme, int requestCode, String[] permissions) {
        // The theme is ignored and the negative button only closes the dialog, whereas the
        // library's dialog uses the theme and reports the refusal to the host.
        new AlertDialog.Builder(host)
                .setMessage(rationale)
                .setPositiveButton(positive, (dialog, which) -> directRequestPermissions(requestCode, permissions))
                .setNegativeButton(negative, null)
                .show();
    }
}
