package androidx.fragment.app;

/** Stand-in for androidx FragmentTransaction: an empty transaction on its manager. */
public class FragmentTransaction {
    public static final int TRANSIT_ENTER_MASK = 0x1000;
    public static final int TRANSIT_FRAGMENT_FADE = 4 | TRANSIT_ENTER_MASK;

    public final FragmentManager manager;
    public int transition;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction setTransition(int transition) {
        this.transition = transition;
        return this;
    }

    public int commit() {
        // Runs nothing and returns the prior commit count, not a back-stack id.
        return manager.commits++;
    }
}
