/*
 * View holder that looks up an author row's name text, image and card once, when it is created, so
 * each later binding reuses them.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirel.ebook.R;

public final class AuthorViewHolder extends RecyclerView.ViewHolder {
    public final TextView authorName;
    public final ImageView authorImage;
    public final CardView authorCard;

    public AuthorViewHolder(View itemView) {
        super(itemView);
        authorName = itemView.findViewById(R.id.author_name);
        authorImage = itemView.findViewById(R.id.author_image);
        // The card is where the click listener goes; a layout without card_author would leave this
        // field null.
        authorCard = itemView.findViewById(R.id.card_author);
    }
}
