// Stand-in for androidx FragmentActivity: the activity base that hosts fragments; owns the fragment manager and passes it its lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    /** Rebuilds the options menu; AppCompatActivity builds it into its toolbar. */
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fragments get no onStart call here, since only the manager's started flag is set, while
        // androidx FragmentActivity also moves its fragments to started.
        fragments.started = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.resumed = true;
        for (Fragment f : new ArrayList<>(fragments.added)) {
            f.onResume();
        }
    }

    @Override
    protected void onPause() {
        fragments.resumed = false;
        for (Fragment f : new ArrayList<>(fragments.added)) {
            f.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.started = false;
        for (Fragment f : new ArrayList<>(fragments.added)) {
            f.onStop();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            for (Fragment f : fragments.added) {
                if (f.mAdded && !f.mHidden && f.mHasMenu) {
                    f.onCreateOptionsMenu(menu, getMenuInflater());
                    show = true;
                }
            }
        }
        return show;
    }
}
