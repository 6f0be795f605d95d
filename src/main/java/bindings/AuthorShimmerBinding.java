package bindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a shimmer placeholder row. kind tells which list it stands for: 0 authors, 1 categories.
 */
public class AuthorShimmerBinding {
    public final LinearLayout root;

    public AuthorShimmerBinding(LinearLayout root, int kind) {
        this.root = root;
    }

    public final View getRoot() {
        return root;
    }
}
