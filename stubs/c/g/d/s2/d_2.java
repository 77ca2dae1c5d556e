package c.g.d.s2;

/** Stand-in for the ad SDK's logger (c.g.d.s2.d) and its tags (a_2). */
public class d_2 {
    public enum a_2 { API, NATIVE, INTERNAL }
}
