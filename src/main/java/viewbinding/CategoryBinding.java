/*
 * Holds fragment_category's root layout, shimmer placeholder, no-internet include and list as
 * final fields, each stored by the constructor exactly as passed, with no null checks.
 */
package viewbinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AuthorShimmerBinding;
import layouts.NoInternetBinding;

/**
 * Binding for fragment_category.
 */
public final class CategoryBinding {
    public final RelativeLayout root;
    /**
     * Typed as AuthorShimmerBinding, the same shimmer type the home screen uses for authors.
     */
    public final AuthorShimmerBinding shimmer;
    public final NoInternetBinding noInternet;
    public final RecyclerView recyclerView;

    public CategoryBinding(RelativeLayout root, AuthorShimmerBinding shimmer, NoInternetBinding noInternet, RecyclerView recyclerView) {
        this.root = root;
        this.shimmer = shimmer;
        this.noInternet = noInternet;
        this.recyclerView = recyclerView;
    }
}
