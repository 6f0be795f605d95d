package ui.adapters;

import android.app.Activity;
import android.view.View;

import com.dalvirel.ebook.utils.AdManager;

import app.measurement.MultiCallbackHandler;

/**
 * A click on an author (kind 1) or a slider page (kind 2) at a position of an adapter. After the
 * interstitial step an author opens its book list and a page its book's detail screen.
 */
public final class AuthorSliderClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object adapter;

    public AuthorSliderClickListener(Object adapter, int position, int kind) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Activity activity = kind == 1 ? ((AuthorCategoryAdapter) adapter).activity : ((SliderAdapter) adapter).activity;
        // MultiCallbackHandler kind 7 opens the author's books; any other kind the slider book.
        AdManager.getInstance(activity).showAd(activity, new MultiCallbackHandler(this, kind == 1 ? 7 : 8), "book");
    }
}
