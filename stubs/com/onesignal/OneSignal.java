package c.i;

import android.content.Context;

/** Plain stand-in for the push-notification SDK (c.i.f2): it takes the settings and sends nothing. */
public class f2 {

    public enum p { VERBOSE, NONE }

    public enum s { Notification }

    public static class g_2 {
        public s display;
        public boolean unsubscribeWhenDisabled;

        public g_2 a(s display) {
            this.display = display;
            return this;
        }

        public g_2 c(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void b() {
        }
    }

    public static void G(p logLevel, p visualLevel) {
    }

    public static g_2 J(Context context) {
        return new g_2();
    }
}
