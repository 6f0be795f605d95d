/*
 * Shows the category screen. It inflates the layout, binds the shimmer, no-internet and list
 * views, and starts loading categories through a presenter as soon as the view is built. The retry
 * button repeats that load. hideLoading hides the shimmer and the error panel. showError fills in
 * and shows the error panel, choosing its message from the current connectivity. onStop dismisses
 * any dialog held by the connectivity helper.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AppHelper;

import bindings.AuthorShimmerBinding;
import layouts.NoInternetBinding;
import presenters.HomePresenter;
import viewbinding.CategoryBinding;
import views.CategoryView;

public class CategoryFragment extends Fragment implements CategoryView {
    /**
     * Assigned in onCreateView. Methods that touch views assume onCreateView has run.
     */
    public CategoryBinding binding;
    public HomePresenter presenter;
    /**
     * Used for the connectivity check in showError and for dismissing its dialog in onStop.
     */
    public AppHelper connectivity;

    @Override
    public final void onStop() {
        // Setting mCalled directly satisfies the Fragment check that normally needs
        // super.onStop().
        mCalled = true;
        connectivity.dismissDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Tracks the id of the first required child view that is missing
        int missingId = R.id.item_category_shimmer;
        View shimmerView = ViewBindings.findChildViewById(view, R.id.item_category_shimmer);
        if (shimmerView != null) {
            // The shimmer child must be a LinearLayout, or this cast throws ClassCastException.
            AuthorShimmerBinding shimmer = new AuthorShimmerBinding((LinearLayout) shimmerView, 1);
            View noInternetView = ViewBindings.findChildViewById(view, R.id.nointernetlyt);
            if (noInternetView != null) {
                NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    binding = new CategoryBinding((RelativeLayout) view, shimmer, noInternet, recyclerView);
                    connectivity = new AppHelper(getContext(), 3);
                    ((MainActivity)requireContext()).getSupportActionBar().setTitle(getString(R.string.title_cat));
                    presenter = new HomePresenter(this);
                    // Unlike the download and favorite screens, loading starts right here during
                    // view creation.
                    presenter.loadCategories();


                    ((Button) ((NoInternetBinding) binding.noInternet).retryButton).setOnClickListener(v -> presenter.loadCategories());
                    return (RelativeLayout) binding.root;
                }
                // The shimmer and no-internet views were found, so the list view is the missing
                // one.
                missingId = R.id.recyclerView;
            } else {
                missingId = R.id.nointernetlyt;
            }
        }
        // If the shimmer view is the one missing, missingId keeps its starting value. The
        // exception then names item_category_shimmer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides both the error panel and the shimmer. The recycler view keeps whatever it last showed.
     */
    public final void hideLoading() {
        ((NoInternetBinding) binding.noInternet).getRoot().setVisibility(View.GONE);
        ((AuthorShimmerBinding) binding.shimmer).getRoot().setVisibility(View.GONE);
    }

    public final void showError() {
        // Nothing is updated when getContext() returns null.
        if (getContext() != null) {
            String msg;
            // When isConnected() is false the not-connected text is shown; otherwise the generic try-again
            // text.
            if (!connectivity.isConnected()) {
                msg = getString(R.string.internet_not_connected);
            } else {
                msg = getString(R.string.try_again);
            }
            ((TextView) ((NoInternetBinding) binding.noInternet).messageText).setText(msg);
            ((NoInternetBinding) binding.noInternet).getRoot().setVisibility(View.VISIBLE);
        }
    }
}
