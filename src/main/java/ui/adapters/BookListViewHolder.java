/*
 * View holder for the list-style book row; it finds the title, author, cover, description and
 * clickable container once at creation so each binding reuses them.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirel.ebook.R;

public final class BookListViewHolder extends RecyclerView.ViewHolder {
    public final TextView bookTitle;
    public final TextView authorName;
    public final ImageView bookImage;
    /**
     * Only this holder has a description view; the grid BookViewHolder lacks one.
     */
    public final TextView description;
    public final LinearLayout bookLayout;

    public BookListViewHolder(View itemView) {
        super(itemView);
        bookTitle = itemView.findViewById(R.id.book_title);
        authorName = itemView.findViewById(R.id.author_name);
        bookImage = itemView.findViewById(R.id.book_image);
        description = itemView.findViewById(R.id.description);
        bookLayout = itemView.findViewById(R.id.lytBook);
    }
}
