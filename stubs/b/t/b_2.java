package b.t;

import android.app.Application;

/** Stand-in for the multidex support Application (b.t.b): a plain Application. */
public class b_2 extends Application {
}
