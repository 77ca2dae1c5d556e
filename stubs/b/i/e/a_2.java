package b.i.e;

import android.app.Activity;

/** Stand-in for ActivityCompat (b.i.e.a): the permission request and its rationale check. */
public final class a_2 {
    public static void l(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean m(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
