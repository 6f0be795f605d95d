package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.fragments.ActionClickListener;
import app.fragments.HomeFragment;

/**
 * The home search box's keyboard search action: searches as the search button does.
 */
public final class h3_2 implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;

    public h3_2(HomeFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        new ActionClickListener(fragment, 1).onClick(view);
        return true;
    }
}
