// Stand-in for androidx RecyclerView: creates and binds one holder view per adapter item, laid out as a list or grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Every item is created, bound and added as a child at once, with no scrolling or view recycling,
 * unlike androidx RecyclerView, which binds only the items on screen and scrolls them.
 */
public class RecyclerView extends LinearLayout {
    Adapter adapter;
    LayoutManager layout;
    ItemAnimator animator;
    final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        populate();
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // The animator is only stored, so item changes are never animated.
        animator = itemAnimator;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.recyclerView = null;
        }
        adapter = newAdapter;
        holders.clear();
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        populate();
    }

    /** Binds every item, reusing the holder at its position, and lays them out. */
    void populate() {
        removeAllViews();
        if (adapter == null || layout == null) {
            return;
        }
        setOrientation(layout.orientation);
        int count = adapter.getItemCount();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // Each holder is created with view type 0, while androidx asks the adapter's
                // getItemViewType.
                holders.add(adapter.onCreateViewHolder(this, 0));
            }
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            View view = holder.itemView;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (layout.spanCount == 1) {
                addView(view);
                continue;
            }
            // A grid: rows (or columns, when horizontal) of spanCount equal cells.
            boolean vertical = layout.orientation == VERTICAL;
            if (i % layout.spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(vertical ? HORIZONTAL : VERTICAL);
                row.setWeightSum(layout.spanCount);
                addView(row, vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            row.addView(view, vertical ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Re-binds every item in the RecyclerView that shows this adapter. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder was last bound to. */
        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
    }

    public abstract static class ItemAnimator {
    }
}
