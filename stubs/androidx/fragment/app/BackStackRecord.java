// Stand-in for androidx BackStackRecord (FragmentTransaction): a replace in the FragmentManager container, optionally on the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    final FragmentManager manager;
    Fragment fragment;
    boolean addToBackStack;
    /** The fragments this replace removed, put back on a pop. */
    ArrayList<Fragment> replaced;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Reordering/animation setup: nothing to do here. */
    public void l() {
    }

    /** Replaces what the container shows (its id is always "container"). */
    public void replace(Fragment f) {
        fragment = f;
    }

    public void addToBackStack() {
        addToBackStack = true;
    }

    /** Runs the replace at once. */
    public int commitInternal(boolean allowStateLoss) {
        manager.execute(this);
        return manager.backStack.indexOf(this);
    }
}
