package b.i.f;

import android.content.Context;

/** Stand-in for ContextCompat (b.i.f.a): the permission check. */
public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
