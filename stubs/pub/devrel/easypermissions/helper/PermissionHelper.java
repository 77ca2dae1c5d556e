package i.a.a.i;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the permission library's helper (i.a.a.i.e) around an activity: asks for
 * permissions, and shows the rationale first when one is due.
 */
public class e_2 {
    public final Activity a;

    public e_2(Activity host) {
        this.a = host;
    }

    public static e_2 c(Activity host) {
        return new e_2(host);
    }

    public Context b() {
        return a;
    }

    /** Asks for the permissions. */
    public void a(int requestCode, String[] permissions) {
        a.requestPermissions(permissions, requestCode);
    }

    /** True when the rationale for the permission should be shown. */
    public boolean d(String permission) {
        return a.shouldShowRequestPermissionRationale(permission);
    }

    /** Shows the rationale; its positive button asks for the permissions. */
    public void e(String rationale, String positive, String negative, int theme, int requestCode, String[] permissions) {
        new AlertDialog.Builder(a)
                .setMessage(rationale)
                .setPositiveButton(positive, (dialog, which) -> a(requestCode, permissions))
                .setNegativeButton(negative, null)
                .show();
    }
}
