package androidx.fragment.app;

/** Stand-in for androidx FragmentManager: it holds no fragments, and its transactions are empty. */
public class FragmentManager {
    public int commits;

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
