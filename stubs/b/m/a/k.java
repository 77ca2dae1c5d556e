package b.m.a;

/** Stand-in for the support FragmentManager (b.m.a.k): it holds no fragments. */
public class k {
    public int commits;
}
