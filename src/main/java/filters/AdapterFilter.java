/*
 * Filters the adapter's books off the main thread, since Android's Filter runs performFiltering on
 * a worker thread and publishResults on the UI thread; it reads adapter.items and replaces
 * adapter.filteredItems.
 */
package filters;

import android.widget.Filter;

import com.dalvirel.ebook.models.Book;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.adapters.BookAdapter;

/**
 * Filters the adapter's full list by title or author, ignoring case; an empty query restores it.
 * kind 1 serves the grid and 2 the list, with the same behaviour.
 */
public final class AdapterFilter extends Filter {
    public final BookAdapter adapter;

    public AdapterFilter(BookAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // With a null or empty query the result is adapter.items itself, not a copy.
        List matches = adapter.items;
        if (constraint != null && constraint.length() > 0) {
            String query = constraint.toString().toLowerCase(Locale.ROOT);
            matches = new ArrayList();
            for (Object item : adapter.items) {
                Book book = (Book) item;
                // String.valueOf turns a null title or author into "null" rather than throwing.
                // The query "Tol" becomes "tol" and matches a book by "Leo Tolstoy".
                if (String.valueOf(book.getTitle()).toLowerCase(Locale.ROOT).contains(query)
                        || String.valueOf(book.getAuthorName()).toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(book);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The raw cast holds because performFiltering always stores a List in values.
        adapter.filteredItems = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
