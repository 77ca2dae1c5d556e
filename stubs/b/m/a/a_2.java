package b.m.a;

/** Stand-in for the support BackStackRecord (b.m.a.a): an empty transaction on its manager. */
public class a_2 extends r {
    public final k manager;

    public a_2(k manager) {
        this.manager = manager;
    }

    @Override
    public int c() {
        return manager.commits++;
    }
}
