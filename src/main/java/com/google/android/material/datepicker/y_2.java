package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import com.dalvirel.ebook.utils.AdManager;

import app.measurement.MultiCallbackHandler;
import ui.adapters.AuthorCategoryAdapter;
import ui.adapters.SliderAdapter;

/**
 * A click on an author (kind 1) or a slider page (kind 2) at position b of adapter c. After the
 * interstitial step an author opens its book list and a page its book's detail screen.
 */
public final class y_2 implements View.OnClickListener {
    public final int a;
    public final int b;
    public final Object c;

    public y_2(Object adapter, int position, int kind) {
        this.a = kind;
        this.b = position;
        this.c = adapter;
    }

    @Override
    public void onClick(View v) {
        Activity activity = a == 1 ? ((AuthorCategoryAdapter) c).activity : ((SliderAdapter) c).activity;
        // MultiCallbackHandler kind 7 opens the author's books; any other kind the slider book.
        AdManager.getInstance(activity).showAd(activity, new MultiCallbackHandler(this, a == 1 ? 7 : 8), "book");
    }
}
