// Stand-in for androidx ActionBar: the title and up button of an AppCompatActivity's toolbar.
package androidx.appcompat.app;

import android.content.res.TypedArray;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.android.internal.view.menu.MenuBuilder;

public class ActionBar {
    final AppCompatActivity activity;
    Toolbar toolbar;

    ActionBar(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** The activity's title, which its toolbar shows. */
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }

    /** Shows the up arrow; a tap reaches onOptionsItemSelected as android.R.id.home. */
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (toolbar == null) {
            return;
        }
        if (!enabled) {
            toolbar.setNavigationIcon(null);
            return;
        }
        if (toolbar.getNavigationIcon() == null) {
            TypedArray a = activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            toolbar.setNavigationIcon(a.getDrawable(0));
            a.recycle();
        }
        toolbar.setNavigationOnClickListener(v -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                new MenuBuilder(activity).add(0, android.R.id.home, 0, "")));
    }
}
