package c.a.b.a;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Stand-in for the outlined helpers (c.a.b.a.a) the compiler split out of the app's code. */
public final class a_2 {

    /** Loads a fresh request into the interstitial. */
    public static void v(InterstitialAd interstitialAd) {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** offset + size * percent / divisor. */
    public static int b(int size, int percent, int divisor, int offset) {
        return offset + size * percent / divisor;
    }

    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }
}
