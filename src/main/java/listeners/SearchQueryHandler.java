package listeners;

import androidx.appcompat.widget.SearchView;

import app.fragments.FavoriteFragment;

/**
 * The favourites search box: typed text filters the list, submit or close drops the focus.
 */
public final class SearchQueryHandler implements SearchView.OnQueryTextListener {
    public final FavoriteFragment fragment;

    public SearchQueryHandler(FavoriteFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onQueryTextChange(String query) {
        // A null query is ignored; otherwise the favourites adapter is filtered.
        if (query == null) return;
        fragment.adapter.getFilter().filter(query);
    }

    @Override
    public void onSearchClosed() {
        fragment.searchView.clearFocus();
    }
}
