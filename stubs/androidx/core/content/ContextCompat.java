package androidx.core.content;

import android.content.Context;

/** Stand-in for androidx ContextCompat: the permission check. */
public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        // Requires API 23, unlike the library's version.
        return context.checkSelfPermission(permission);
    }
}
