// Stand-in for androidx SearchView.OnQueryTextListener: hears a SearchView's query edits and submits.
package androidx.appcompat.widget;

public interface l3_2 {
    /** The query text changed. */
    void onQueryTextChange(String newText);

    /** The query was submitted or the search closed. */
    void onSearchClosed();
}
