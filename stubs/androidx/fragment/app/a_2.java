// Stand-in for androidx BackStackRecord (FragmentTransaction): a replace in the n0_2 container, optionally on the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    final n0_2 manager;
    Fragment fragment;
    boolean addToBackStack;
    /** The fragments this replace removed, put back on a pop. */
    ArrayList<Fragment> replaced;

    public a_2(n0_2 manager) {
        this.manager = manager;
    }

    /** Reordering/animation setup: nothing to do here. */
    public void l() {
    }

    /** replace(container, fragment). */
    public void k(Fragment f) {
        fragment = f;
    }

    /** addToBackStack(null). */
    public void c() {
        addToBackStack = true;
    }

    /** commit: runs the replace at once. */
    public int e(boolean allowStateLoss) {
        manager.execute(this);
        return manager.backStack.indexOf(this);
    }
}
