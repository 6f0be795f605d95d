/*
 * Turns a tap on a settings row into a named route and passes it, with the activity's container,
 * to the activity's navigator. The rows therefore take the same path as drawer picks.
 */
package app.dispatch;

import android.view.View;

import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MainActivity;

import app.fragments.SettingsFragment;

/**
 * The settings rows, routed as the drawer routes them: favourites, about, privacy policy, share.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ItemClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the fragment sits in MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) fragment.requireContext();
        int id = view.getId();
        // Any id other than ll_1, ll_2 or ll_3 falls through to "share"; for example, ll_2 gives
        // "about".
        String route = id == R.id.ll_1 ? "fav" : id == R.id.ll_2 ? "about" : id == R.id.ll_3 ? "privacy" : "share";
        activity.navigator.navigate(activity, activity.container, route);
    }
}
