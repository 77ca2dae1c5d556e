package h.a;

import org.webrtc.EglBase;

/** Stand-in for EglBase.create (h.a.k0.a). */
public final class k0 {
    public static EglBase a() {
        return new EglBase();
    }
}
