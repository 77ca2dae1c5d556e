package b.t;

import android.content.Context;

/** Stand-in for the multidex installer (b.t.a): the JVM needs no extra dex files, so f() does nothing. */
public final class a_2 {
    public static void f(Context context) {
    }
}
