/*
 * Slider page holder that caches the cover image, title and author views it finds by id at
 * creation, for SliderAdapter to bind.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirel.ebook.R;

import slider.BaseSliderViewHolder;

public final class SliderViewHolder extends BaseSliderViewHolder {
    public final ImageView imageSlider;
    public final TextView bookTitle;
    public final TextView authorName;

    public SliderViewHolder(View itemView) {
        super(itemView);
        // imageSlider is the view that receives the Glide-loaded book cover.
        imageSlider = itemView.findViewById(R.id.imageSlider);
        bookTitle = itemView.findViewById(R.id.book_title);
        authorName = itemView.findViewById(R.id.author_name);
    }
}
