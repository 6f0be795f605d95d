package androidx.appcompat.widget;

import android.view.View;

import com.dalvirel.ebook.utils.AdManager;

import app.dispatch.ActionDispatcher;
import app.ui.handlers.MultiAdapterHandler;
import ui.adapters.AuthorCategoryAdapter;
import ui.adapters.BookAdapter;

/**
 * A click on a book (kind 3 grid, 4 list) or a category (kind 5). After the interstitial step a
 * book opens its detail screen and a category its book list.
 */
public final class c_2 implements View.OnClickListener {
    public final int a;
    public final Object c;
    public final Object b;

    public c_2(Object adapter, int kind, Object item) {
        this.a = kind;
        this.c = adapter;
        this.b = item;
    }

    @Override
    public void onClick(View v) {
        if (a == 5) {
            AuthorCategoryAdapter adapter = (AuthorCategoryAdapter) c;
            AdManager.getInstance(adapter.activity).showAd(adapter.activity, new MultiAdapterHandler(this), "category");
        } else {
            BookAdapter adapter = (BookAdapter) c;
            AdManager.getInstance(adapter.activity).showAd(adapter.activity, new ActionDispatcher(this, a), "detail");
        }
    }
}
