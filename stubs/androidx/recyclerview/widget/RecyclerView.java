package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx RecyclerView: a LinearLayout that creates and binds a child view for
 * every item of its adapter, laid out along its layout manager's orientation.
 */
public class RecyclerView extends LinearLayout {

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public RecyclerView attached;

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (attached != null) {
                // Rebuilds every child at once, while the library defers the rebind to its next
                // layout pass.
                attached.bindAll();
            }
        }
    }

    public abstract static class LayoutManager {
        public abstract int getOrientation();
    }

    public Adapter<ViewHolder> adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.getOrientation());
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<? extends ViewHolder> adapter) {
        this.adapter = (Adapter<ViewHolder>) adapter;
        this.adapter.attached = this;
        bindAll();
    }

    public void bindAll() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item gets a new holder with viewType 0, while the library asks getItemViewType
            // and creates and reuses holders for visible items only.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
