package bindings;

import android.widget.LinearLayout;

/**
 * The same shimmer holder as AuthorShimmerBinding; kind, not the class, tells the list.
 */
public final class CategoryShimmerBinding extends AuthorShimmerBinding {
    public CategoryShimmerBinding(LinearLayout root, int kind) {
        super(root, kind);
    }
}
