package c.g.d.p2;

import android.util.Log;

import c.g.c.b_2;

/** Plain stand-in for the ad SDK's event recorder (c.g.d.p2.d): it logs the events and sends none. */
public class d_2 {
    public static final d_2 INSTANCE = new d_2();

    public static d_2 A() {
        return INSTANCE;
    }

    public void k(b_2 event) {
        Log.d("IronSource", "event " + event.id + " " + event.properties);
    }
}
