/*
 * Builds the settings screen from fragment_setting: four rows, ll_1 to ll_4, are looked up in
 * order, wrapped in a NoInternetBinding, and all routed to one ItemClickListener shared by the
 * whole fragment. The action bar title is set to title_settings. A missing row stops the lookup
 * and throws a NullPointerException that names it.
 */
package app.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AppHelper;

import app.dispatch.ItemClickListener;

import layouts.NoInternetBinding;

public class SettingsFragment extends Fragment {
    /**
     * Holds the four rows in order: ll_1 in firstView, ll_2 in secondView, ll_3 in thirdView, ll_4
     * in fourthView.
     */
    public NoInternetBinding binding;
    /**
     * Created together with the fragment, so every onCreateView attaches the same listener
     * instance to all four rows.
     */
    public final ItemClickListener clickListener = new ItemClickListener(this,6);
    public AppHelper helper;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        // id follows the lookup in progress; for example, if ll_1 and ll_2 exist but ll_3 does
        // not, the exception names ll_3 and ll_4 is never looked up.
        int id = R.id.ll_1;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_1);
        if (linearLayout != null) {
            id = R.id.ll_2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_2);
            if (linearLayout2 != null) {
                id = R.id.ll_3;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_3);
                if (linearLayout3 != null) {
                    id = R.id.ll_4;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_4);
                    if (linearLayout4 != null) {
                        // The four LinearLayouts found above are passed in order, so the casts of
                        // firstView to fourthView below hold.
                        this.binding = new NoInternetBinding((RelativeLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, 6);
                        // requireContext() must return a MainActivity, or the action bar call below throws
                        // ClassCastException. All four rows share one listener, so any per-row
                        // behaviour depends on which view that listener receives.
                        Context context = requireContext();
                        this.helper = new AppHelper(context, 3);
                        ((MainActivity) context).getSupportActionBar().setTitle(getString(R.string.title_settings));
                        ((LinearLayout) this.binding.firstView).setOnClickListener(this.clickListener);
                        ((LinearLayout) this.binding.secondView).setOnClickListener(this.clickListener);
                        ((LinearLayout) this.binding.thirdView).setOnClickListener(this.clickListener);
                        ((LinearLayout) this.binding.fourthView).setOnClickListener(this.clickListener);
                        // Returns the inflated root that the binding wraps.
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the recorded id into a readable
        // name for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        throw nullPointerException;
    }
}
