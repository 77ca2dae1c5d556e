package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx GridLayoutManager: its items lie in one horizontal row. */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // The library's default is vertical, in spanCount columns.
        super(HORIZONTAL, false);
        this.spanCount = spanCount;
    }
}
