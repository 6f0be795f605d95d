/*
 * View holder for the grid-style book row, caching the title, author, cover and clickable layout
 * it finds by id at creation.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirel.ebook.R;

public final class BookViewHolder extends RecyclerView.ViewHolder {
    public final TextView bookTitle;
    public final TextView authorName;
    public final ImageView bookImage;
    public final LinearLayout bookLayout;

    public BookViewHolder(View itemView) {
        super(itemView);
        bookTitle = itemView.findViewById(R.id.book_title);
        authorName = itemView.findViewById(R.id.author_name);
        bookImage = itemView.findViewById(R.id.book_image);
        // bookLayout, the LinearLayout with id lytBook, is where BookAdapter attaches the click
        // listener.
        bookLayout = itemView.findViewById(R.id.lytBook);
    }
}
