/*
 * Shows the author list. onCreateView binds the shimmer placeholder, the no-internet panel and the
 * RecyclerView into a HomePresenter-typed holder. It then creates a second HomePresenter that
 * loads authors and reports back through the AuthorView methods here. hideLoading and showError
 * switch the shimmer and error panel, and the retry button gets a RetryClickListener with index 6.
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

import bindings.CategoryShimmerBinding;
import layouts.NoInternetBinding;
import mvp.AuthorView;
import presenters.HomePresenter;

public class AuthorFragment extends Fragment implements AuthorView {

    /**
     * Holds the view references (root, shimmer as view, error panel as errorView); the loading is
     * done by the separate presenter field.
     */
    public HomePresenter binding;

    public AppHelper networkHelper;

    public HomePresenter presenter;

    /**
     * Hides both the error panel and the shimmer; the RecyclerView's visibility is not touched.
     */
    public final void hideLoading() {
        ((NoInternetBinding) this.binding.errorView).getRoot().setVisibility(View.GONE);
        ((CategoryShimmerBinding) this.binding.view).getRoot().setVisibility(View.GONE);
    }

    /**
     * Does nothing when getContext() is null. The message depends on networkHelper.isConnected(): false gives the
     * no-connection text, true gives try-again.
     */
    public final void showError() {
        if (getContext() != null) {
            String string = !this.networkHelper.isConnected() ? getString(R.string.internet_not_connected) : getString(R.string.try_again);
            ((TextView) ((NoInternetBinding) this.binding.errorView).message).setText(string);
            ((NoInternetBinding) this.binding.errorView).getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_author, viewGroup, false);
        // i, i2 and i4 carry the ID of the lookup in progress and are copied back into i on
        // failure; e.g. a missing recyclerView sets i2 to i4 and then i to i2, so the exception
        // names R.id.recyclerView.
        int i = R.id.item_shimmer;
        View shimmerView = ViewBindings.findChildViewById(inflate, R.id.item_shimmer);
        if (shimmerView != null) {
            CategoryShimmerBinding shimmer = new CategoryShimmerBinding((LinearLayout) shimmerView, 0);
            int i2 = R.id.nointernetlyt;
            View noInternetView = ViewBindings.findChildViewById(inflate, R.id.nointernetlyt);
            if (noInternetView != null) {
                NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);
                int i4 = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    this.binding = new HomePresenter((RelativeLayout) inflate, shimmer, noInternet, recyclerView);
                    // Must be set before any load starts, since showError reads it when a request
                    // fails.
                    this.networkHelper = new AppHelper(getContext(), 3);
                    ((MainActivity) requireContext()).getSupportActionBar().setTitle(getString(R.string.title_author));
                    HomePresenter homePresenter = new HomePresenter(this);
                    this.presenter = homePresenter;
                    // Loading starts before the retry listener is attached; results come back
                    // through this fragment's AuthorView callbacks.
                    homePresenter.loadAuthors();
                    ((Button) ((NoInternetBinding) this.binding.errorView).retryButton).setOnClickListener(new RetryClickListener(this, 6));
                    return (RelativeLayout) this.binding.root;
                }
                i2 = i4;
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
