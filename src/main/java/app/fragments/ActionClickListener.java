/*
 * Turns a click on a home-screen control into an action chosen by a code fixed at construction.
 * Codes 2 and 3, and any code not handled elsewhere, ask the home fragment's ad manager to show an
 * ad. Each passes the fragment's content listener and a screen key: "viewCat", "viewAuthor" or
 * "viewPopular". Code 1 opens a book list for the typed search text. Code 0 reloads home.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import com.dalvirel.ebook.activities.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The action code. 0 reloads, 1 searches, 2 opens categories, 3 opens authors, and any other
     * value opens popular.
     */
    public final int action;

    public final HomeFragment fragment;

    public ActionClickListener(HomeFragment paramHomeFragment, int paramInt) {
        action = paramInt;
        fragment = paramHomeFragment;
    }

    @Override
    public final void onClick(View paramView) {
        int action = this.action;
        HomeFragment fragment = this.fragment;
        switch (action) {
            default:
                fragment.adManager.showAd(fragment.getActivity(), fragment.contentListener, "viewPopular");
                return;
            case 3:
                fragment.adManager.showAd(fragment.getActivity(), fragment.contentListener, "viewAuthor");
                return;
            case 2:
                fragment.adManager.showAd(fragment.getActivity(), fragment.contentListener, "viewCat");
                return;
            case 1:
                int mode = HomeFragment.NONE;
                Bundle bundle = new Bundle();
                // The search text is read from the input at click time, not when the listener is
                // built.
                bundle.putString("search", fragment.binding.searchInput.getText().toString());
                Fragment fragment1 = new BooksFragment();
                fragment1.setArguments(bundle);
                // Replaces the current screen with the book list on the activity's shared fragment
                // manager. It is added to the back stack so that Back returns to home.
                BackStackRecord fm = new BackStackRecord(MainActivity.fragmentManager);
                fm.l();
                fm.replace(fragment1);
                fm.addToBackStack();
                fm.commitInternal(false);
                return;
            case 0:
                // Home reloads only when isConnected() is true; otherwise the click does nothing.
                if (fragment.connectionHelper.isConnected())
                    fragment.presenter.loadHome();
                break;
        }
    }
}
