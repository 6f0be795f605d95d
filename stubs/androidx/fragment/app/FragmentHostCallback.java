// Stand-in for androidx FragmentHostCallback: ties fragments to their hosting activity.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentActivity mActivity;

    public FragmentHostCallback(FragmentActivity activity) {
        mActivity = activity;
    }
}
