// Stand-in for androidx FragmentManager: keeps the added fragments and the back stack, runs BackStackRecord transactions.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

/** Fragments go into the activity's view whose id is named "container". */
public class FragmentManager {
    public final FragmentHostCallback host;
    public final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    boolean started;
    boolean resumed;

    public FragmentManager(FragmentActivity activity) {
        host = new FragmentHostCallback(activity);
    }

    ViewGroup container() {
        FragmentActivity a = host.mActivity;
        return a.findViewById(a.getResources().getIdentifier("container", "id", a.getPackageName()));
    }

    /** Attaches the fragment, puts its view into the container and resumes it when the activity is. */
    void add(Fragment f) {
        f.mHost = host;
        f.mAdded = true;
        added.add(f);
        ViewGroup container = container();
        f.view = f.onCreateView(host.mActivity.getLayoutInflater(), container);
        if (f.view != null) {
            container.addView(f.view);
        }
        if (resumed) {
            f.onResume();
        }
    }

    /** Pauses and stops the fragment as the activity's state calls for, removes its view and detaches it. */
    void remove(Fragment f) {
        if (resumed) {
            f.onPause();
        }
        if (started) {
            f.onStop();
        }
        if (f.view != null && f.view.getParent() != null) {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
        }
        f.view = null;
        f.mAdded = false;
        f.mHost = null;
        added.remove(f);
    }

    void execute(BackStackRecord t) {
        t.replaced = new ArrayList<>(added);
        for (Fragment f : t.replaced) {
            remove(f);
            // A fragment kept on the back stack stays attached to its host, only its view goes.
            if (t.addToBackStack) f.mHost = host;
        }
        add(t.fragment);
        if (t.addToBackStack) {
            backStack.add(t);
        }
        host.mActivity.supportInvalidateOptionsMenu();
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Undoes the last back-stack transaction: the fragments it replaced come back. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord t = backStack.remove(backStack.size() - 1);
        for (Fragment f : new ArrayList<>(added)) {
            remove(f);
        }
        for (Fragment f : t.replaced) {
            add(f);
        }
        host.mActivity.supportInvalidateOptionsMenu();
        return true;
    }
}
