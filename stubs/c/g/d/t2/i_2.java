package c.g.d.t2;

/** Stand-in for the ad SDK's placement (c.g.d.t2.i); b is its name. */
public class i_2 {
    public String b;
}
