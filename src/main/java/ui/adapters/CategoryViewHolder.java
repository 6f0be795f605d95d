/*
 * View holder for a category row, caching the name text, thumbnail image and card it finds by id
 * when the holder is created.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirel.ebook.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryName;
    public final ImageView categoryThumb;
    public final CardView cardCategory;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        categoryName = itemView.findViewById(R.id.categoryName);
        categoryThumb = itemView.findViewById(R.id.categoryThumb);
        // The card is the view AuthorCategoryAdapter gives the BookCategoryClickListener to.
        cardCategory = itemView.findViewById(R.id.cardCategory);
    }
}
