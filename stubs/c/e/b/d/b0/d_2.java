package c.e.b.d.b0;

import android.app.Activity;

import c.g.d.s2.c_2;

/** Stand-in for the ad SDK's setup calls (c.e.b.d.b0.d): they do nothing. */
public final class d_2 {

    public static void v0(Activity activity, String appKey) {
    }

    public static void M1(Activity activity) {
    }

    public static void A1(Activity activity, boolean enabled) {
    }

    public static void I0(String appKey) {
    }

    public static void V0() {
    }

    public static void w1(Object listener) {
    }

    /** Before an interstitial is shown (a loading cover in the SDK). */
    public static void C1(Activity activity) {
    }

    /** After an interstitial is shown. */
    public static void p0(Activity activity) {
    }

    public static c_2 k(String message, String adUnit) {
        return new c_2(510, adUnit + " " + message);
    }
}
