package presenters;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.dalvirel.ebook.utils.AdCompletionCallback;
import com.dalvirel.ebook.utils.AdManager;
import com.dalvirel.ebook.utils.AppHelper;
import com.dalvirel.ebook.utils.TabDataCallback;

import bindings.CategoryShimmerBinding;
import contracts.HomeView;
import layouts.NoInternetBinding;
import mvp.AuthorView;
import views.BooksView;
import views.CategoryView;

/**
 * Serves three roles, picked by the constructor: the presenter that loads a screen's data and hands
 * each reply to TabDataCallback with the screen's tab, the fragment_author view binding, and the
 * AppLovin interstitial listener that finishes the caller's step when the ad closes.
 */
public class HomePresenter implements MaxAdListener {
    public Object authorView;
    public Object categoryView;
    public Object booksView;
    public Object homeView;
    /**
     * The shimmer binding in the fragment_author binding role.
     */
    public Object view;

    public Object root;
    public Object errorView;
    public Object recyclerView;

    public AdManager adManager;
    public AdCompletionCallback callback;
    public String tag;
    public Activity activity;

    public HomePresenter(AuthorView authorView) {
        this.authorView = authorView;
    }

    public HomePresenter(CategoryView categoryView) {
        this.categoryView = categoryView;
    }

    public HomePresenter(BooksView booksView) {
        this.booksView = booksView;
    }

    public HomePresenter(HomeView homeView) {
        this.homeView = homeView;
    }

    public HomePresenter(RelativeLayout root, CategoryShimmerBinding shimmer, NoInternetBinding errorView, RecyclerView recyclerView) {
        this.root = root;
        this.view = shimmer;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
    }

    public HomePresenter(AdManager adManager, AdCompletionCallback callback, String tag, Activity activity) {
        this.adManager = adManager;
        this.callback = callback;
        this.tag = tag;
        this.activity = activity;
    }

    public final void loadCategories() {
        AppHelper.getApiService().getCategories("YOUR_API_KEY").enqueue(new TabDataCallback(this, 0));
    }

    public final void loadAuthors() {
        AppHelper.getApiService().getAuthors("YOUR_API_KEY").enqueue(new TabDataCallback(this, 1));
    }

    public final void loadBooks() {
        ((BooksView) booksView).showLoading();
        AppHelper.getApiService().getBooks("YOUR_API_KEY").enqueue(new TabDataCallback(this, 2));
    }

    /**
     * ids go to the server as stored, e.g. ",5,12,".
     */
    public final void loadBooks(String ids) {
        ((BooksView) booksView).showLoading();
        AppHelper.getApiService().getBooksByIds(ids, "YOUR_API_KEY").enqueue(new TabDataCallback(this, 4));
    }

    public final void loadNotificationBooks(String ids) {
        loadBooks(ids);
    }

    public final void loadHome() {
        AppHelper.getApiService().getHomeData("YOUR_API_KEY").enqueue(new TabDataCallback(this, 7));
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.callback.onFinished(this.tag);
        this.adManager.loadInterstitial(this.activity);
    }

    /**
     * A failed show finishes the step as a close would, so navigation is not left waiting.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        onAdHidden(maxAd);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        // Do nothing function
    }
}
