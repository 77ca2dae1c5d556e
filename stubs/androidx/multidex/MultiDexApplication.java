package androidx.multidex;

import android.app.Application;

/** Stand-in for the multidex support Application: a plain Application. */
public class MultiDexApplication extends Application {
}
