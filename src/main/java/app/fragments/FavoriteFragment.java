/*
 * Shows the books listed in the stored "favorite_list" preference, but only while connected. Its
 * lifecycle follows the download screen: the views are bound in onCreateView, and loading runs
 * from onResume and from retry. loadFavorites either shows the empty state, shows the no-internet
 * panel, or passes the stored text to the presenter. The same show/hide methods switch between the
 * empty, shimmer, error and list views. The options menu sets up a search view with its own query
 * handler.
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
import listeners.SearchQueryHandler;
import loading.ShimmerBinding;
import presenters.HomePresenter;
import views.BooksView;

import java.util.List;

public class FavoriteFragment extends Fragment implements BooksView {
    public static final int DEFAULT_MODE = 0;
   /**
    * Assigned in onCreateView. Every view method dereferences it.
    */
   public BooksBinding binding;
   /**
    * Set only when the options menu is built.
    */
   public SearchView searchView;
    /**
     * Created in onCreateView. loadFavorites calls it, so onResume must follow view creation.
     */
    public HomePresenter presenter;
    public BookAdapter adapter;
    /**
     * Used for the connectivity check in loadFavorites and showError, and for its dialog in
     * onStop.
     */
    public AppHelper connectivity;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Tracks the id of the first required child view that is missing
        int missingId = R.id.emptyList;
        LinearLayout emptyList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyList);
        if (emptyList != null) {
            // As in the download screen, missingId names the next view to be looked up. The
            // exception then reports the first one that is absent.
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
                        // Built with 2 here, where the download screen passes 1.
                        binding = new BooksBinding((RelativeLayout) view, emptyList, shimmer, noInternet, recyclerView, 2);
                        connectivity = new AppHelper(getContext(), 3);
                        ((MainActivity)requireContext()).getSupportActionBar().setTitle(getString(R.string.title_fav));
                        // The presenter is only created here. Loading starts from onResume() and from the
                        // retry button.
                        presenter = new HomePresenter(this);


                        ((Button) binding.noInternet.retryButton).setOnClickListener(v -> loadFavorites());
                        // Has a menu, as BooksFragment sets it; the host rebuilds the menu after adding it.
                        mHasMenu = true;
                        return binding.root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onResume() {
        // Marks the super call as done, then reloads favorites on every resume.
        mCalled = true;
        loadFavorites();
    }

    @Override
    public final void onStop() {
        mCalled = true;
        // Dismisses any dialog the connectivity helper is showing when the screen stops.
        connectivity.dismissDialog();
    }

    /**
     * When isConnected() is false, only the no-internet layout is shown and the stored list is not read. A
     * null value, "" and "," show emptyList. Unlike downloads, the literal text "null" is passed
     * on to loadBooks.
     */
    public final void loadFavorites() {
        if (connectivity.isConnected()) {
            AppPrefs prefObj = AppPrefs.getInstance(requireContext());
            String favList = prefObj.preferences.getString("favorite_list", null);
            if (favList != null) {
                if (favList.equals(",")) {
                    binding.emptyList.setVisibility(View.VISIBLE);
                } else if (favList.isEmpty()) {
                    binding.emptyList.setVisibility(View.VISIBLE);
                } else {
                    presenter.loadBooks(favList);
                }
            } else {
                binding.emptyList.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the panel is made visible here. Its message text stays as the layout or an
            // earlier showError left it.
            binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideLoading() {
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
        // The adapter gets the same flag 1 as the download screen, even though the binding above
        // used 2.
        adapter = new BookAdapter(getActivity(), books, 1);
        binding.recyclerView.setAdapter(adapter);
        // An empty list still installs the adapter, and the empty-state view is shown as well.
        if (books.isEmpty()) {
            binding.emptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showError() {
        // Skips all view changes once the fragment has no context.
        if (getContext() != null) {
            String msg;
            // The connectivity check is repeated here, so the message reflects the state when the
            // error is reported.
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
        ((NestedScrollView) binding.shimmer.root).setVisibility(View.VISIBLE);
        // The empty state and the error panel are hidden while the shimmer is shown.
        binding.emptyList.setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.GONE);

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes existing items so that inflating menu_main does not duplicate them.
        menu.clear();
        inflater.inflate(R.menu.menu_main,menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView)menu
                .findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Query text events go to a handler built with this fragment, not the handler the download
        // screen uses.
        searchView.setOnQueryTextListener(new SearchQueryHandler(this,7));

    }
}
