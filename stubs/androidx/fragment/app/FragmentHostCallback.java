// Stand-in for androidx FragmentHostCallback: ties fragments to their hosting activity.
package androidx.fragment.app;

public class FragmentHostCallback {
    /** The host activity. */
    public final FragmentActivity i;

    public FragmentHostCallback(FragmentActivity activity) {
        i = activity;
    }
}
