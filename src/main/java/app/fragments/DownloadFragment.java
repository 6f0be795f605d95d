/*
 * Shows the books listed in the stored "download_list" preference. It binds an empty-state view, a
 * shimmer, a no-internet panel and a list. Loading runs on every onResume and on retry:
 * loadDownloads reads the preference and either shows the empty state or hands the text to the
 * presenter. showLoading, hideLoading, showBooks and showError switch the visible views. The
 * options menu wires a search view to the activity's searchable info.
 */
package app.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ui.adapters.BookAdapter;
import bindings.BooksBinding;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AppHelper;
import com.dalvirel.ebook.utils.AppPrefs;
import layouts.NoInternetBinding;
import loading.ShimmerBinding;
import app.measurement.MultiCallbackHandler;
import presenters.HomePresenter;
import views.BooksView;

import java.util.List;

public class DownloadFragment extends Fragment implements BooksView {
    /**
     * Created in onCreateView and used by loadDownloads. onResume needs the view to exist first.
     */
    public HomePresenter presenter;
    public BooksBinding binding;
    /**
     * Set only when the options menu is built.
     */
    public SearchView searchView;
    /**
     * Replaced by a new adapter on every showBooks call.
     */
    public BookAdapter adapter;
    /**
     * Used for the message choice in showError and for dismissing its dialog in onStop.
     */
    public AppHelper connectivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        // Tracks the id of the first required child view that is missing
        int missingId = R.id.emptyList;
        LinearLayout emptyList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyList);
        if (emptyList != null) {
            // missingId is advanced before each lookup. The exception thrown below therefore names
            // the first required view that was not found.
            missingId = R.id.item_shimmer;
            View shimmerView = ViewBindings.findChildViewById(view, R.id.item_shimmer);
            if (shimmerView != null) {
                ShimmerBinding shimmer = new ShimmerBinding((NestedScrollView) shimmerView);
                missingId = R.id.nointernetlyt;
                View noInternetView = ViewBindings.findChildViewById(view, R.id.nointernetlyt);
                if (noInternetView != null) {
                    NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        // The last argument 1 differs from the favorite screen, which passes 2.
                        binding = new BooksBinding((RelativeLayout) view, emptyList, shimmer, noInternet, recyclerView, 1);
                        ((MainActivity)requireContext()).getSupportActionBar().setTitle(getString(R.string.title_my_library));
                        connectivity = new AppHelper(getContext(), 3);
                        // The presenter is only created here. Loading starts from onResume() and from the
                        // retry button, not during view creation.
                        presenter = new HomePresenter(this);

                        ((Button) binding.noInternet.retryButton).setOnClickListener(v -> loadDownloads());
                        // Has a menu, as BooksFragment sets it; the host rebuilds the menu after adding it.
                        mHasMenu = true;
                        return binding.root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onResume() {
        mCalled = true;
        // Every call to onResume() reads the stored list again and reloads from it.
        loadDownloads();
    }

    /**
     * Shows the empty state for a null preference, for "", for "," and for the literal text
     * "null". For example, a preference holding "," never calls the presenter. Any other text is
     * passed unchanged to loadBooks. This method only makes emptyList visible and never hides it.
     * hideLoading does that.
     */
    public final void loadDownloads() {
        AppPrefs prefObj = AppPrefs.getInstance(requireContext());
        String dList = prefObj.preferences.getString("download_list", null);
        if (dList != null) {
            if (dList.equals(",")) {
                binding.emptyList.setVisibility(View.VISIBLE);
            } else if (dList.isEmpty()) {
                binding.emptyList.setVisibility(View.VISIBLE);
            } else if (dList.equals("null")) {
                binding.emptyList.setVisibility(View.VISIBLE);
            } else {
                // No connectivity check is made here, unlike loadFavorites.
                presenter.loadBooks(dList);
            }
        } else {
            binding.emptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStop() {
        mCalled = true;
        // Dismisses the helper's dialog so it does not outlive the screen once it is stopped.
        connectivity.dismissDialog();

    }

    @Override
    public final void hideLoading() {
        // Hides the empty, shimmer and error views together. The list itself is filled in
        // showBooks.
        binding.emptyList.setVisibility(View.GONE);
        ((NestedScrollView) binding.shimmer.root).setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void showBooks(List books) {
        // The returned context is not used.
        getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A fresh adapter is built each time, so any earlier adapter state is dropped.
        adapter = new BookAdapter(getActivity(), books, 1);
        binding.recyclerView.setAdapter(adapter);

       // An empty result still installs the empty adapter, and the empty-state view is shown over
       // it.
       if (books.isEmpty()) {
           binding.emptyList.setVisibility(View.VISIBLE);
       }
    }

    @Override
    public final void showError() {
        // No views are changed once the fragment is detached and has no context.
        if (getContext() != null) {

                String msg;
                // When isConnected() is false the not-connected text is shown; otherwise the generic
                // try-again text.
                if (!connectivity.isConnected()) {
                    msg = getString(R.string.internet_not_connected);
                } else {
                    msg = getString(R.string.try_again);
                }
          ((TextView) binding.noInternet.messageText).setText(msg);
            binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showLoading() {
        // The empty state and the error panel are hidden so that only the shimmer is visible while
        // loading.
        binding.emptyList.setVisibility(View.GONE);
        ((NestedScrollView) binding.shimmer.root).setVisibility(View.VISIBLE);
        binding.noInternet.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu before inflating, so the main menu's items are not
        // added twice.
        menu.clear();

        inflater.inflate(R.menu.menu_main,menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // The search view comes from the action_search item's action view. A menu without that
        // item would throw here.
        searchView = (SearchView)menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Query text events go to a handler built with this fragment.
        searchView.setOnQueryTextListener(new MultiCallbackHandler(this,10));

    }
}
