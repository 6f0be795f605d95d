package ui.adapters;

import android.view.View;

import com.dalvirel.ebook.utils.AdManager;

import app.dispatch.ActionDispatcher;
import app.ui.handlers.MultiAdapterHandler;

/**
 * A click on a book (kind 3 grid, 4 list) or a category (kind 5). After the interstitial step a
 * book opens its detail screen and a category its book list.
 */
public final class BookCategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public BookCategoryClickListener(Object adapter, int kind, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (kind == 5) {
            AuthorCategoryAdapter adapter = (AuthorCategoryAdapter) this.adapter;
            AdManager.getInstance(adapter.activity).showAd(adapter.activity, new MultiAdapterHandler(this), "category");
        } else {
            BookAdapter adapter = (BookAdapter) this.adapter;
            AdManager.getInstance(adapter.activity).showAd(adapter.activity, new ActionDispatcher(this, kind), "detail");
        }
    }
}
