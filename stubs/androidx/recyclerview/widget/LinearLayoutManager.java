package androidx.recyclerview.widget;

/** Stand-in for androidx LinearLayoutManager. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;
    public final boolean reverseLayout;
    public boolean stackFromEnd;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        // Only stored; nothing here stacks items from the end.
        this.stackFromEnd = stackFromEnd;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }
}
