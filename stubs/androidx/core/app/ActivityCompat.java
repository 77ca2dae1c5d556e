package androidx.core.app;

import android.app.Activity;

/** Stand-in for androidx ActivityCompat: the permission request and its rationale check. */
public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Has no fallback below API 23, unlike the library's version.
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
