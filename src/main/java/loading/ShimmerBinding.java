package loading;

import androidx.core.widget.NestedScrollView;

/**
 * Holds a list screen's scrolling shimmer placeholder.
 */
public final class ShimmerBinding {
    public final NestedScrollView root;

    public ShimmerBinding(NestedScrollView root) {
        this.root = root;
    }
}
