/*
 * Slider adapter that pages through a list of books, inflating item_slider for each page and
 * filling it with the title, author and a Glide-loaded cover. The items list starts empty and is
 * public and non-final, so callers fill or replace it, and getItemCount follows its size.
 */
package ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.models.Book;

import java.util.ArrayList;
import java.util.List;

import slider.BaseSliderAdapter;
import slider.BaseSliderViewHolder;

public final class SliderAdapter extends BaseSliderAdapter {
    public List items = new ArrayList();
    public final Activity activity;

    public SliderAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseSliderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    /**
     * Shows the book's cover, title and author; a tap opens its detail screen after the
     * interstitial step.
     */
    @Override
    public void onBindViewHolder(BaseSliderViewHolder holder, int position) {
        SliderViewHolder page = (SliderViewHolder) holder;
        // Each item is cast to Book, so the list must hold only Book objects.
        Book book = (Book) items.get(position);
        page.bookTitle.setText(book.getTitle());
        page.authorName.setText(book.getAuthorName());
        ((RequestBuilder) Glide.with(page.imageSlider.getContext()).load(book.getImage()).h()).into(page.imageSlider);
        // Passes the page position with mode 2 to AuthorSliderClickListener; AuthorCategoryAdapter
        // uses mode 1 with the same class.
        page.itemView.setOnClickListener(new AuthorSliderClickListener(this, position, 2));
    }
}
