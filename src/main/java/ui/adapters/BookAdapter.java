/*
 * RecyclerView adapter for books that shows the filteredItems list in either a grid or a list
 * layout, chosen by type, and supplies a Filter for searching. items holds the list given at
 * construction, while filteredItems, which starts as that same list, is what counting and binding
 * read. Each row shows title, author and a Glide-loaded cover, with the list layout adding a
 * description. getFilter hands this adapter to AdapterFilter along with a mode number that matches
 * the type.
 */
package ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.models.Book;

import filters.AdapterFilter;

import java.util.List;

public final class BookAdapter extends RecyclerView.Adapter implements Filterable {
    // 0 uses the grid item layout, any other value the list layout
    public final int type;
    public final Activity activity;
    public final List items;
    /**
     * Starts as the same List object as items; being non-final, it can later point to a different
     * list than items.
     */
    public List filteredItems;

    public BookAdapter(FragmentActivity activity, List items, int type) {
        this.type = type;
        this.activity = activity;
        this.items = items;
        this.filteredItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (type) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
                return new BookViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_list, parent, false);
                return new BookListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches bind from filteredItems, not items, so rows follow the current filter
        // result; grid clicks pass code 3, list clicks code 4, each with the Book itself.
        switch (type) {
            case 0:
                final int current = holder.getAbsoluteAdapterPosition();
                Book book = (Book) this.filteredItems.get(current);
                // Set Data
                BookViewHolder viewHolder = (BookViewHolder) holder;
                viewHolder.bookTitle.setText(book.getTitle());
                viewHolder.authorName.setText(book.getAuthorName());
                String image = book.getImage();

                // Set Image
                ImageView view = viewHolder.bookImage;
                ((RequestBuilder) Glide.with(view.getContext()).load(image).h()).into(view);

                // Click
                viewHolder.bookLayout.setOnClickListener(new BookCategoryClickListener(this, 3, book));
                break;
            default:
                BookListViewHolder viewHolder2 = (BookListViewHolder) holder;
                // Unlike the grid branch, this reads the position argument directly rather than
                // the holder's absolute position.
                Book book2 = (Book) this.filteredItems.get(position);

                // Set Data
                viewHolder2.bookTitle.setText(book2.getTitle());
                viewHolder2.authorName.setText(book2.getAuthorName());
                viewHolder2.description.setText(book2.getDescription());
                String image2 = book2.getImage();

                // Set Image
                ImageView view2 = viewHolder2.bookImage;
                ((RequestBuilder) Glide.with(view2.getContext()).load(image2).h()).into(view2);

                // Click
                viewHolder2.bookLayout.setOnClickListener(new BookCategoryClickListener(this, 4, book2));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts filteredItems, so the row count can differ from items.size(); the two branches
        // return the same value.
        switch (type) {
            case 0:
                return this.filteredItems.size();
            default:
                return this.filteredItems.size();
        }
    }


    @Override
    public Filter getFilter() {
        // Type 0 builds the filter with mode 1, any other type with mode 2; each call creates a
        // new AdapterFilter.
        switch (type) {
            case 0:
                return new AdapterFilter(this, 1);
            default:
                return new AdapterFilter(this, 2);
        }
    }
}
