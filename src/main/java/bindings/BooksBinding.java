/*
 * Holds the views shared by the book-list screens: the list, an empty-list message, a loading
 * shimmer and a no-internet panel. The five-argument constructor reorders its arguments and
 * forwards them to the six-argument one.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import layouts.NoInternetBinding;
import loading.ShimmerBinding;

/**
 * Binding for fragment_books, fragment_download and fragment_favorite. kind is 1 for downloads
 * and 2 for favourites.
 */
public final class BooksBinding {
    public final RelativeLayout root;
    public final LinearLayout emptyList;
    public final ShimmerBinding shimmer;
    public final NoInternetBinding noInternet;
    public final RecyclerView recyclerView;

    public BooksBinding(RelativeLayout root, LinearLayout emptyList, NoInternetBinding noInternet, RecyclerView recyclerView, ShimmerBinding shimmer) {
        // The order differs from the full constructor: noInternet comes second to last and shimmer
        // comes last here, and kind is passed as 0.
        this(root, emptyList, shimmer, noInternet, recyclerView, 0);
    }

    /**
     * kind is not stored, so every layout yields the same shape of object.
     */
    public BooksBinding(RelativeLayout root, LinearLayout emptyList, ShimmerBinding shimmer, NoInternetBinding noInternet, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.emptyList = emptyList;
        this.shimmer = shimmer;
        this.noInternet = noInternet;
        this.recyclerView = recyclerView;
    }
}
