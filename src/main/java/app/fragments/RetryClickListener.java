package app.fragments;

import android.view.View;

/**
 * The no-internet retry button: kind 6 reloads the authors, kind 7 redoes the books fragment's
 * argument-selected load.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public RetryClickListener(Object fragment, int kind) {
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
