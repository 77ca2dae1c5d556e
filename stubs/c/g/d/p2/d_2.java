package c.g.d.p2;

import c.g.c.b_2;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for the ad SDK's event recorder (c.g.d.p2.d): it keeps the events, sends none. */
public class d_2 {
    public static final d_2 INSTANCE = new d_2();

    public final List<b_2> events = new ArrayList<>();

    public static d_2 A() {
        return INSTANCE;
    }

    public void k(b_2 event) {
        events.add(event);
    }
}
