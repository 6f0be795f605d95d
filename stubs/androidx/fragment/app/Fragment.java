// Stand-in for androidx Fragment: a screen part that the FragmentManager host attaches, shows in its container and runs.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle mArguments;
    /** True while the host has it added. */
    public boolean mAdded;
    /** Set on attach, cleared on detach. */
    public FragmentHostCallback mHost;
    public boolean mHidden;
    /** The host builds this fragment's options menu only while it is set. */
    public boolean mHasMenu;
    /** Each lifecycle method sets it. */
    public boolean mCalled;
    /** The view onCreateView returned, while it is in the container. */
    View view;

    public Fragment() {
    }

    public FragmentActivity getActivity() {
        return mHost == null ? null : mHost.mActivity;
    }

    public Context getContext() {
        return getActivity();
    }

    public FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.mActivity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    /** onCreateView: the host adds the returned view to its container. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    /** Built into the activity's options menu while the fragment is added, shown and has B set. */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }
}
