/*
 * Dismisses the given dialog when a view is clicked. Both action values run identical branches, so
 * the action value does not change what happens.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dalvirel.ebook.activities.MainActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FragmentManager fm = MainActivity.fragmentManager;
                // The dialog is dismissed on every click, whichever view was clicked.
                dialog.dismiss();
                break;

            default:
                FragmentManager fm1 = MainActivity.fragmentManager;
                dialog.dismiss();
                break;
        }
    }
}
