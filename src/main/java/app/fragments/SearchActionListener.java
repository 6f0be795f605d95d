package app.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The home search box's keyboard search action: searches as the search button does.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;

    public SearchActionListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        new ActionClickListener(fragment, 1).onClick(view);
        return true;
    }
}
