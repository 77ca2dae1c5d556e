package b.m.a;

/** Stand-in for the support FragmentTransaction (b.m.a.r): f is its transition. */
public abstract class r {
    public int f;

    /** commit */
    public abstract int c();
}
