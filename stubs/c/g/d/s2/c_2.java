package c.g.d.s2;

/** Stand-in for the ad SDK's error (c.g.d.s2.c): a code and a message. */
public class c_2 {
    public final int code;
    public final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
