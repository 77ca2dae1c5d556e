package c.g.d;

import android.util.Log;

import c.g.d.s2.c_2;
import c.g.d.s2.d_2;
import c.g.d.t2.i_2;

/**
 * Plain stand-in for the ad SDK's core object (c.g.d.v0), read by VideoCallMain_Activity's
 * interstitial check. Nothing is loaded here, so no interstitial is ever ready.
 */
public class v0 {

    public static final v0 INSTANCE = new v0();

    /** demand-only mode */
    public boolean D;
    /** programmatic mode */
    public boolean O;
    public Programmatic L;
    public Interstitial c_4;
    public Logger f = new Logger();
    public Init k;
    public Listener g = new Listener();

    public static v0 k() {
        return INSTANCE;
    }

    public void C(String placementName) {
    }

    /** The placement of that name; there are none. */
    public i_2 n(String placementName) {
        return null;
    }

    public static class Programmatic {
        public boolean h() {
            return false;
        }
    }

    public static class Interstitial {
        public i_2 r;
        public Holder n = new Holder();

        public boolean j() {
            return false;
        }

        public void s() {
        }
    }

    public static class Holder {
        public i_2 f;
    }

    public static class Init {
        public Config c_4;
    }

    public static class Config {
        public Object b;
    }

    public static class Logger {
        public void a(d_2.a_2 tag, String message, int level) {
            Log.d("IronSource", tag + " " + message);
        }

        public void b(d_2.a_2 tag, String message, Throwable error) {
            Log.d("IronSource", tag + " " + message, error);
        }
    }

    public static class Listener {
        public void b(c_2 error) {
            Log.d("IronSource", String.valueOf(error));
        }
    }
}
