/*
 * Routes one Retrofit reply to one tab of the home screen, chosen by tabIndex. The category and
 * author tabs get a grid of AuthorCategoryAdapter items, and the book tabs pass the list to the
 * shared BooksView. The home tab fills a slider plus book, author and category rows from the first
 * HomeData entry. The presenter supplies every view, and the callback casts each to the fragment
 * type it drives. Failures and unusable replies end in showError on the tab views or
 * showConnectionStatus on the home screen.
 */
package com.dalvirel.ebook.utils;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.AuthorCategoryAdapter;
import ui.adapters.BookAdapter;
import ui.adapters.SliderAdapter;
import com.dalvirel.ebook.models.HomeData;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.fragments.AuthorFragment;
import app.fragments.CategoryFragment;
import app.fragments.HomeFragment;
import presenters.HomePresenter;
import views.BooksView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TabDataCallback implements Callback {
    /**
     * Picks which of the holder's views this reply drives: 0 categories, 1 authors, 2 to 6 the
     * book list, and any other value, e.g. 7 or -1, the home screen.
     */
    public final int tabIndex;
    /**
     * Its view fields are cast to CategoryFragment, AuthorFragment, BooksView and HomeFragment, so
     * each must hold that type for the matching index or a ClassCastException follows.
     */
    public final HomePresenter holder;
    public TabDataCallback(HomePresenter holder, int tabIndex) {
        this.tabIndex = tabIndex;
        this.holder = holder;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A transport failure never looks at a response; it only swaps the loading state for an
        // error on the view chosen by tabIndex.
        switch (tabIndex){
            case 0:
                ((CategoryFragment) holder.categoryView).hideLoading();
                ((CategoryFragment) holder.categoryView).showError();
                break;
            case 1:
                ((AuthorFragment) holder.authorView).hideLoading();
                ((AuthorFragment) holder.authorView).showError();
                break;
            // Indexes 2 through 6 take identical paths against the single booksView, so they
            // differ only from the other tabs, not from each other.
            case 2:
                ((BooksView) holder.booksView).hideLoading();
                ((BooksView) holder.booksView).showError();
                break;
            case 3:
                ((BooksView) holder.booksView).hideLoading();
                ((BooksView) holder.booksView).showError();
                break;
            case 4:
                ((BooksView) holder.booksView).hideLoading();
                ((BooksView) holder.booksView).showError();
                break;
            case 5:
                ((BooksView) holder.booksView).hideLoading();
                ((BooksView) holder.booksView).showError();
                break;
            case 6:
                ((BooksView) holder.booksView).hideLoading();
                ((BooksView) holder.booksView).showError();
                break;
            // The home screen has no hideLoading step here; its content is shown and then the
            // connection status.
            default:
                ((HomeFragment)holder.homeView).showContent();
                ((HomeFragment)holder.homeView).showConnectionStatus();
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Each branch clears the loading state (showContent on the home screen) before looking at
        // the reply, so the spinner goes away whether the reply holds data or not.
        switch (tabIndex){
            case 0:
                ((CategoryFragment) holder.categoryView).hideLoading();
                // A success status with a null body is handled as an error, the same as an HTTP
                // failure.
                if (response.isSuccessful() && response.body() != null) {
                    List list = (List) response.body();
                    CategoryFragment categoryFragment = (CategoryFragment) holder.categoryView;
                    RecyclerView recyclerView = (RecyclerView) categoryFragment.binding.recyclerView;
                    categoryFragment.getActivity();
                    recyclerView.setLayoutManager(new GridLayoutManager());
                    ((RecyclerView) categoryFragment.binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
                    FragmentActivity activity = categoryFragment.getActivity();
                    // Categories and authors share AuthorCategoryAdapter with false as the third
                    // argument; only the last argument differs, 1 here and 0 for authors, the same
                    // pairing the home screen uses with true.
                    AuthorCategoryAdapter adapter = new AuthorCategoryAdapter(activity, list, false, 1);
                    ((RecyclerView) categoryFragment.binding.recyclerView).setAdapter(adapter);
                } else {
                    response.message();
                    ((CategoryFragment) holder.categoryView).showError();
                }
                break;
            case 1:
                ((AuthorFragment) holder.authorView).hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    List list = (List) response.body();
                    AuthorFragment authorFragment = (AuthorFragment) holder.authorView;
                    RecyclerView recyclerView = (RecyclerView) authorFragment.binding.recyclerView;
                    authorFragment.getActivity();
                    recyclerView.setLayoutManager(new GridLayoutManager());
                    ((RecyclerView) authorFragment.binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
                    FragmentActivity activity = authorFragment.getActivity();
                    AuthorCategoryAdapter adapter = new AuthorCategoryAdapter(activity, list, false, 0);
                    ((RecyclerView) authorFragment.binding.recyclerView).setAdapter(adapter);
                } else {
                    response.message();
                    ((AuthorFragment) holder.authorView).showError();
                }
                break;
            case 2:
                ((BooksView) holder.booksView).hideLoading();
                // The raw body is handed over with an unchecked cast, so its elements must be what
                // BooksView expects.
                if (response.isSuccessful() && response.body() != null) {
                    ((BooksView) holder.booksView).showBooks((List) response.body());
                } else {
                    response.message();
                    ((BooksView) holder.booksView).showError();
                }
                break;
            case 3:
                ((BooksView) holder.booksView).hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    ((BooksView) holder.booksView).showBooks((List) response.body());
                } else {
                    response.message();
                    ((BooksView) holder.booksView).showError();
                }
                break;
            case 4:
                ((BooksView) holder.booksView).hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    ((BooksView) holder.booksView).showBooks((List) response.body());
                } else {
                    response.message();
                    ((BooksView) holder.booksView).showError();
                }
                break;
            case 5:
                ((BooksView) holder.booksView).hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    ((BooksView) holder.booksView).showBooks((List) response.body());
                } else {
                    response.message();
                    ((BooksView) holder.booksView).showError();
                }
                break;
            case 6:
                ((BooksView) holder.booksView).hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    ((BooksView)holder.booksView).showBooks((List) response.body());
                } else {
                    response.message();
                    ((BooksView) holder.booksView).showError();
                }
                break;
            // Content is shown before the reply is checked, so on failure the connection status
            // appears with the home content already visible.
            default:
                ((HomeFragment)holder.homeView).showContent();
                if (response.isSuccessful() && response.body() != null) {
                    List<HomeData> list = (List<HomeData>) response.body();
                    HomeFragment homeFragment = (HomeFragment) holder.homeView;
                    // An empty body only logs a message; the slider and the three rows are left as
                    // they were.
                    if (!list.isEmpty()) {
                        SliderAdapter sliderAdapter = new SliderAdapter(homeFragment.getActivity());
                        // Only the first HomeData element feeds the sliders, books, authors and
                        // categories; e.g. a body of two entries ignores the second.
                        sliderAdapter.items = list.get(0).getSliders();
                        sliderAdapter.h();
                        ((SliderView) homeFragment.binding.sliderLayout.sliderView).setSliderAdapter(sliderAdapter);
                        sliderAdapter.h();
                        // restart the slider's auto cycle
                        SliderView sliderView = (SliderView) homeFragment.binding.sliderLayout.sliderView;
                        Handler handler = sliderView.a;
                        // The slider view is itself the posted Runnable; removing its pending
                        // posts before posting again leaves at most one queued run from this code,
                        // even when replies repeat.
                        handler.removeCallbacks(sliderView);
                        handler.postDelayed(sliderView, sliderView.e);
                        ((SliderView) homeFragment.binding.sliderLayout.sliderView).setIndicatorAnimation(IndicatorAnimationType.WORM);
                        ((SliderView) homeFragment.binding.sliderLayout.sliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        // The adapter is still set when there are no sliders; the empty view shows
                        // only while there are none.
                        homeFragment.binding.sliderEmptyView.setVisibility(list.get(0).getSliders().isEmpty() ? View.VISIBLE : View.GONE);

                        // Books, authors and categories each get their own RecyclerView, layout
                        // manager, item animator and adapter, all fed from the same first
                        // HomeData.
                        RecyclerView booksRecyclerView = homeFragment.binding.booksRecyclerView;
                        homeFragment.getContext();
                        booksRecyclerView.setLayoutManager(new GridLayoutManager(1, 0));
                        homeFragment.binding.booksRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        FragmentActivity booksActivity = homeFragment.getActivity();
                        List books = list.get(0).getBooks();
                        BookAdapter bookAdapter = new BookAdapter(booksActivity, books, 0);
                        homeFragment.binding.booksRecyclerView.setAdapter(bookAdapter);

                        RecyclerView authorsRecyclerView = homeFragment.binding.authorsRecyclerView;
                        homeFragment.getContext();
                        authorsRecyclerView.setLayoutManager(new GridLayoutManager(1, 0));
                        homeFragment.binding.authorsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        FragmentActivity authorsActivity = homeFragment.getActivity();
                        List authors = list.get(0).getAuthors();
                        AuthorCategoryAdapter authorAdapter = new AuthorCategoryAdapter(authorsActivity, authors, true, 0);
                        homeFragment.binding.authorsRecyclerView.setAdapter(authorAdapter);

                        RecyclerView categoriesRecyclerView = homeFragment.binding.categoriesRecyclerView;
                        homeFragment.getContext();
                        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(0));
                        homeFragment.binding.categoriesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        FragmentActivity categoriesActivity = homeFragment.getActivity();
                        List categories = list.get(0).getCategories();
                        // Categories use a LinearLayoutManager rather than the grid given to books
                        // and authors.
                        AuthorCategoryAdapter categoryAdapter = new AuthorCategoryAdapter(categoriesActivity, categories, true, 1);
                        homeFragment.binding.categoriesRecyclerView.setAdapter(categoryAdapter);
                    } else {
                        Log.d("GetAppData", "No Data Available");
                    }
                } else {
                    // A failed or bodyless reply shows the connection status and binds nothing.
                    response.message();
                    ((HomeFragment) holder.homeView).showConnectionStatus();
                }
                break;
        }
    }
}
