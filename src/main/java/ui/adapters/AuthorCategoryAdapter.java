/*
 * RecyclerView adapter that shows a list either as authors or as categories, chosen once by the
 * type field. Each row gets a name, an image loaded through Glide and a click listener, and the
 * compact flag picks the smaller layout for each kind. Creating and binding both switch on the
 * same final type, and binding casts the holder and the item to the classes for that type. The
 * list must therefore hold Author objects when type is 0 and Category objects otherwise.
 */
package ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.models.Author;
import com.dalvirel.ebook.models.Category;

import java.util.List;

public final class AuthorCategoryAdapter extends RecyclerView.Adapter {
    // 0 lists authors, any other value lists categories
    public final int type;
    public final Activity activity;
    public final List items;
    /**
     * True inflates item_author or item_category_recent; false inflates item_author_full or
     * item_category.
     */
    public final boolean compact;

    public AuthorCategoryAdapter(FragmentActivity activity, List items, boolean compact, int type) {
        this.type = type;
        this.activity = activity;
        this.items = items;
        this.compact = compact;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (type) {
            case 0:
                if (!this.compact) {
                    view = LayoutInflater.from(this.activity).inflate(R.layout.item_author_full, parent, false);
                } else {
                    view = LayoutInflater.from(this.activity).inflate(R.layout.item_author, parent, false);
                }
                return new AuthorViewHolder(view);
            default:
                if (!this.compact) {
                    view = LayoutInflater.from(this.activity).inflate(R.layout.item_category, parent, false);
                } else {
                    view = LayoutInflater.from(this.activity).inflate(R.layout.item_category_recent, parent, false);
                }
                return new CategoryViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                // Uses the holder's current absolute position rather than the position argument;
                // the click listener captures this same index.
                final int current = holder.getAbsoluteAdapterPosition();
                // Set Data
                AuthorViewHolder movieHolder = (AuthorViewHolder) holder;
                String name = ((Author) items.get(current)).getName();
                movieHolder.authorName.setText(name);

                // Set Image
                String image = ((Author) items.get(current)).getImage();
                ImageView view = movieHolder.authorImage;
                ((RequestBuilder) Glide.with(view.getContext()).load(image).h()).into(view);

                // Click
                movieHolder.authorCard.setOnClickListener(new AuthorSliderClickListener(this, current, 1));
                break;
            default:
                CategoryViewHolder seriesHolder = (CategoryViewHolder) holder;
                Category item = (Category) items.get(seriesHolder.getAbsoluteAdapterPosition());

                // Set Data
                String categoryName = item.getName();
                seriesHolder.categoryName.setText(categoryName);

                // Set Image
                String url = item.getImage();
                ImageView thumb = seriesHolder.categoryThumb;
                ((RequestBuilder) Glide.with(thumb.getContext()).load(url).h()).into(thumb);

                // Click
                seriesHolder.cardCategory.setOnClickListener(new BookCategoryClickListener(this, 5, item));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the full list size, because this adapter has no filtered list,
        // unlike BookAdapter.
        switch (type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
