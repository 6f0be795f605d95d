/*
 * Lists books for whichever request the fragment arguments describe: a notification's book IDs, an
 * author, a category, a search query, or all books. onCreateView binds the views and creates
 * networkHelper and a HomePresenter, and only then calls applyArguments, which starts the request
 * and sets the action bar title. Results come back through the BooksView methods: showLoading and
 * hideLoading switch the shimmer, empty-list and no-internet views, and showBooks attaches a new
 * BookAdapter. The options menu adds a SearchView whose queries go to a MultiAdapterHandler bound
 * to this fragment.
 */
package app.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.BaseBundle;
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
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.viewbinding.ViewBindings;

import app.ui.handlers.MultiAdapterHandler;

import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AppHelper;
import com.dalvirel.ebook.utils.NotificationStore;
import com.dalvirel.ebook.utils.TabDataCallback;

import bindings.BooksBinding;
import layouts.NoInternetBinding;
import mvp.BooksView;
import presenters.HomePresenter;
import ui.adapters.BookAdapter;

import java.util.List;

public class BooksFragment extends Fragment implements BooksView {

    public BooksBinding binding;

    /**
     * Replaced with a new BookAdapter on every showBooks call.
     */
    public BookAdapter adapter;

    public AppHelper networkHelper;

    public HomePresenter presenter;
    /**
     * Set by applyArguments from the arguments, then shown as the action bar title.
     */
    public String title;
    /**
     * Assigned in onCreateOptionsMenu from the search menu item; null until the menu is first
     * created.
     */
    public SearchView searchView;

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        // Sets mCalled itself instead of calling the base onStop; the Fragment framework checks
        // this flag after onStop returns.
        this.mCalled = true;
        this.networkHelper.dismissDialog();
    }

    /**
     * Keys are checked in a fixed priority: notification, then author_id, cat_id and search. A
     * bundle with none of them, or no bundle at all, loads every book. This must run after
     * binding, presenter and networkHelper are set, because the branches use them.
     */
    public final void applyArguments() {
        BaseBundle bundle = this.mArguments;
        if (bundle != null) {
            if (bundle.containsKey("notification")) {
                // One trailing comma is added to the ID list before loading, and
                // NotificationStore.notification is cleared afterwards; a missing value turns into
                // the text null plus the comma by string concatenation.
                String ids = bundle.getString("notification") + ",";
                this.title = "Notification";
                this.presenter.loadNotificationBooks(ids);
                NotificationStore.notification = null;
            } else if (bundle.containsKey("author_id")) {
                this.title = bundle.getString("author_name");
                HomePresenter homePresenter = this.presenter;
                // Author, category and search requests each call showLoading first, then enqueue a
                // TabDataCallback on the presenter with a different index per kind: 6 for author,
                // 5 for category and 3 for search.
                int authorId = bundle.getInt("author_id");
                ((BooksView) homePresenter.booksView).showLoading();
                AppHelper.getApiService().getBooksByAuthor("books", authorId, "YOUR_API_KEY").enqueue(new TabDataCallback(homePresenter, 6));
            } else if (bundle.containsKey("cat_id")) {
                this.title = bundle.getString("title");
                HomePresenter homePresenter = this.presenter;
                int categoryId = bundle.getInt("cat_id");
                ((BooksView) homePresenter.booksView).showLoading();
                AppHelper.getApiService().getBooksByCategory(categoryId, "YOUR_API_KEY").enqueue(new TabDataCallback(homePresenter, 5));
            } else if (bundle.containsKey("search")) {
                this.title = getString(R.string.search_title) + bundle.getString("search");
                // An empty query makes no request and shows the empty-list view at once; the title
                // still gets the empty query appended, leaving just the search_title text.
                if (bundle.getString("search").isEmpty()) {
                    this.binding.emptyList.setVisibility(View.VISIBLE);
                } else {
                    HomePresenter homePresenter = this.presenter;
                    String query = bundle.getString("search");
                    ((BooksView) homePresenter.booksView).showLoading();
                    AppHelper.getApiService().searchBooks("books", query, "YOUR_API_KEY").enqueue(new TabDataCallback(homePresenter, 3));
                }
            } else {
                // A bundle without any of the four keys falls back to the full book list, the same
                // as a missing bundle.
                this.title = getString(R.string.title_books);
                this.presenter.loadBooks();
            }
        } else {
            this.title = getString(R.string.title_books);
            this.presenter.loadBooks();
        }
        ((MainActivity) requireContext()).getSupportActionBar().setTitle(this.title);
    }

    @Override // mvp.BooksView
    public final void hideLoading() {
        // Hides the empty-list, shimmer and no-internet views together; the RecyclerView's own
        // visibility is not changed.
        this.binding.emptyList.setVisibility(View.GONE);
        ((NestedScrollView) this.binding.shimmer.root).setVisibility(View.GONE);
        this.binding.noInternet.getRoot().setVisibility(View.GONE);
    }

    @Override // mvp.BooksView
    public final void showBooks(List list) {
        // Each call sets a fresh layout manager, animator and BookAdapter, so the shown list is
        // replaced, not appended to.
        RecyclerView recyclerView = this.binding.recyclerView;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        FragmentActivity k = getActivity();
        BookAdapter bookAdapter = new BookAdapter(k, list, 1);
        this.adapter = bookAdapter;
        this.binding.recyclerView.setAdapter(bookAdapter);
        // An empty result shows the empty-list view; a non-empty one leaves its visibility
        // unchanged.
        if (list.size() == 0) {
            this.binding.emptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showError() {
        // Skipped when the fragment has no context, since getString needs one; the message is the
        // no-connection text when networkHelper reports no connection and try-again otherwise.
        if (getContext() != null) {
            String string = !this.networkHelper.isConnected() ? getString(R.string.internet_not_connected) : getString(R.string.try_again);
            ((TextView) this.binding.noInternet.message).setText(string);
            this.binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showLoading() {
        // Shows the shimmer placeholder while hiding the empty-list and no-internet views, so a
        // retry clears an earlier error panel.
        this.binding.emptyList.setVisibility(View.GONE);
        ((NestedScrollView) this.binding.shimmer.root).setVisibility(View.VISIBLE);
        this.binding.noInternet.getRoot().setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first keeps repeated menu creation from stacking duplicate items.
        menu.clear();
        menuInflater.inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        this.searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        BaseBundle bundle = this.mArguments;
        // The search item's visibility changes only when the arguments hold a search key: hidden
        // for an empty query, shown otherwise. Without that key it keeps the visibility set by
        // menu_main.
        if (!(bundle == null || !bundle.containsKey("search"))) {
            if (bundle.getString("search").isEmpty()) {
                menu.findItem(R.id.action_search).setVisible(false);
            } else {
                menu.findItem(R.id.action_search).setVisible(true);
            }
        }
        // Links the SearchView to the searchable configuration of the host activity, then routes
        // query text events to a MultiAdapterHandler bound to this fragment.
        this.searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        this.searchView.setOnQueryTextListener(new MultiAdapterHandler(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i;
        View inflate = layoutInflater.inflate(R.layout.fragment_books, viewGroup, false);
        // i2 tracks the ID of the lookup in progress, so the exception at the end names the first
        // missing view.
        int i2 = R.id.emptyList;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emptyList);
        if (linearLayout != null) {
            i2 = R.id.nointernetlyt;
            View noInternetView = ViewBindings.findChildViewById(inflate, R.id.nointernetlyt);
            if (noInternetView != null) {
                NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);
                i2 = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    i2 = R.id.shimmer;
                    View shimmerView = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                    if (shimmerView != null) {
                        loading.ShimmerBinding shimmer = new loading.ShimmerBinding((NestedScrollView) shimmerView);
                        // The root is cast to RelativeLayout and the shimmer root to
                        // NestedScrollView, so the layout must use those types.
                        this.binding = new BooksBinding((RelativeLayout) inflate, linearLayout, noInternet, recyclerView, shimmer);
                        this.networkHelper = new AppHelper(getContext(), 3);
                        // The presenter must exist before applyArguments, which starts the first
                        // request through it.
                        this.presenter = new HomePresenter(this);
                        applyArguments();
                        ((Button) this.binding.noInternet.retryButton).setOnClickListener(new RetryClickListener(this, 7));
                        // Runs only once, since mHasMenu is set here. The host menu is invalidated only
                        // when mHost is non-null, mAdded is true and mHidden is false.
                        if (!mHasMenu) {
                            mHasMenu = true;
                            FragmentHostCallback host = this.mHost;
                            if (host != null && this.mAdded) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            if (!(i == 0 || mHidden)) {
                                host.mActivity.supportInvalidateOptionsMenu();
                            }
                        }
                        return this.binding.root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
