// Stand-in for androidx GridLayoutManager: lays a RecyclerView's items in spanCount equal cells per row.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    /** A vertical grid of two columns. */
    public GridLayoutManager() {
        this(2, 1);
    }

    public GridLayoutManager(int spanCount, int orientation) {
        super(orientation);
        this.spanCount = spanCount;
    }
}
