/*
 * Holds fragment_home's views for the home fragment as final references set once by the single
 * constructor, which stores each argument as given and checks none of them for null.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirel.ebook.customfonts.TextViewSFProDisplayHeavy;

import app.measurement.MultiCallbackHandler;
import banner.HeaderBannerBinding;
import bindings.AuthorShimmerBinding;
import bindings.CategoryShimmerBinding;
import layouts.NoInternetBinding;

/**
 * Binding for fragment_home. The header slider is also read as sliderLayout, headerView as the
 * slider's empty view, and the three lists under their full names.
 */
public final class HomeBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainerNative;
    public final AuthorShimmerBinding authorShimmer;
    public final MultiCallbackHandler bookShimmer;
    public final ImageView btnSearch;
    public final CategoryShimmerBinding categoryShimmer;
    public final HeaderBannerBinding headerBanner;
    public final HeaderBannerBinding headerBannerShimmer;
    /**
     * The same object as headerBanner, since the constructor assigns the headerBanner argument to
     * both fields; no separate slider binding is taken.
     */
    public final HeaderBannerBinding sliderLayout;
    /**
     * Holds the headerView argument, a LinearLayout widened to View, so callers need a cast to use
     * LinearLayout methods on it.
     */
    public final View sliderEmptyView;
    public final NoInternetBinding noInternetLayout;
    public final RecyclerView authorsRecyclerView;
    public final RecyclerView booksRecyclerView;
    public final RecyclerView categoriesRecyclerView;
    public final EditText searchInput;
    public final TextViewSFProDisplayHeavy viewAllAuthor;
    public final TextViewSFProDisplayHeavy viewAllBooks;
    public final TextViewSFProDisplayHeavy viewAllCategory;

    /**
     * Arguments are positional and several share a type, such as two HeaderBannerBindings, three
     * RecyclerViews and three view-all texts, so swapping two of them still compiles but binds the
     * wrong view.
     */
    public HomeBinding(RelativeLayout root, FrameLayout adContainerNative, AuthorShimmerBinding authorShimmer, MultiCallbackHandler bookShimmer, ImageView btnSearch, CategoryShimmerBinding categoryShimmer, HeaderBannerBinding headerBanner, HeaderBannerBinding headerBannerShimmer, LinearLayout headerView, NoInternetBinding noInternetLayout, RecyclerView rvAuthor, RecyclerView rvBooks, RecyclerView rvCat, EditText searchInput, TextViewSFProDisplayHeavy viewAllAuthor, TextViewSFProDisplayHeavy viewAllBooks, TextViewSFProDisplayHeavy viewAllCategory) {
        this.root = root;
        this.adContainerNative = adContainerNative;
        this.authorShimmer = authorShimmer;
        this.bookShimmer = bookShimmer;
        this.btnSearch = btnSearch;
        this.categoryShimmer = categoryShimmer;
        this.headerBanner = headerBanner;
        this.headerBannerShimmer = headerBannerShimmer;
        // Reads the headerBanner parameter rather than a parameter of its own, so it must stay in
        // step with the headerBanner assignment above it.
        this.sliderLayout = headerBanner;
        this.sliderEmptyView = headerView;
        this.noInternetLayout = noInternetLayout;
        this.authorsRecyclerView = rvAuthor;
        this.booksRecyclerView = rvBooks;
        this.categoriesRecyclerView = rvCat;
        this.searchInput = searchInput;
        this.viewAllAuthor = viewAllAuthor;
        this.viewAllBooks = viewAllBooks;
        this.viewAllCategory = viewAllCategory;
    }
}
