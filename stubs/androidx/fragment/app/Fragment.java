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
    /** mArguments. */
    public Bundle f;
    /** mAdded: true while the host has it added. */
    public boolean k;
    /** mHost: set on attach, cleared on detach. */
    public FragmentHostCallback s;
    /** mHidden. */
    public boolean y;
    /** mHasMenu: the host builds this fragment's options menu only while it is set. */
    public boolean B;
    /** mCalled: each lifecycle method sets it. */
    public boolean D;
    /** The view y() returned, while it is in the container. */
    View view;

    public Fragment() {
    }

    /** getActivity. */
    public FragmentActivity getActivity() {
        return s == null ? null : s.i;
    }

    /** getContext. */
    public Context getContext() {
        return getActivity();
    }

    /** requireActivity. */
    public FragmentActivity requireActivity() {
        if (s == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return s.i;
    }

    /** requireContext. */
    public Context requireContext() {
        return requireActivity();
    }

    /** getString. */
    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    /** setArguments. */
    public void setArguments(Bundle arguments) {
        f = arguments;
    }

    /** onCreateView: the host adds the returned view to its container. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume. */
    public void onResume() {
        D = true;
    }

    /** onPause. */
    public void onPause() {
        D = true;
    }

    /** onStop. */
    public void onStop() {
        D = true;
    }

    /** Built into the activity's options menu while the fragment is added, shown and has B set. */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }
}
