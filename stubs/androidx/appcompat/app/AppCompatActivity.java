// Stand-in for androidx AppCompatActivity: a fragment-hosting activity whose action bar is a Toolbar it fills.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final ActionBar actionBar = new ActionBar(this);

    /** Makes the toolbar this activity's action bar: it shows the title and the options menu. */
    public void setSupportActionBar(Toolbar toolbar) {
        actionBar.toolbar = toolbar;
        toolbar.setTitle(getTitle());
        toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        supportInvalidateOptionsMenu();
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    /** Rebuilds the toolbar's menu: the activity's items, then those of fragments that have a menu. */
    @Override
    public void supportInvalidateOptionsMenu() {
        Toolbar toolbar = actionBar.toolbar;
        if (toolbar == null) {
            super.supportInvalidateOptionsMenu();
            return;
        }
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
        toolbar.a.show(menu);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBar.toolbar != null) {
            actionBar.toolbar.setTitle(title);
        }
    }
}
