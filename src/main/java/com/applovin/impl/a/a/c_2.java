package com.applovin.impl.a.a;

import android.view.View;

import app.fragments.AuthorFragment;
import app.fragments.BooksFragment;

/**
 * The no-internet retry button: kind 6 reloads the authors, kind 7 redoes the books fragment's
 * argument-selected load.
 */
public final class c_2 implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public c_2(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 6) {
            ((AuthorFragment) fragment).presenter.loadAuthors();
        } else {
            ((BooksFragment) fragment).applyArguments();
        }
    }
}
