package androidx.multidex;

import android.content.Context;

/** Stand-in for the multidex installer: the JVM needs no extra dex files, so install() does nothing. */
public final class MultiDex {
    public static void install(Context context) {
    }
}
