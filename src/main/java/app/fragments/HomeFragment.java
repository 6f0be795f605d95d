/*
 * Builds the home screen from fragment_home, starts the home data load through a HomePresenter,
 * and wires search, the three "view all" links and the retry button to listeners that hold this
 * fragment. A native ad is tied to the lifecycle: onResume reads the first AdConfig and, when its
 * status is "on", starts a load for the named network into adContainerNative. onPause releases
 * whatever that same network left on the shared AdManager. showContent and showConnectionStatus
 * switch the screen between placeholder shimmers, content and the no-internet layout.
 */
package app.fragments;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.ym;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.customfonts.TextViewSFProDisplayHeavy;
import com.dalvirel.ebook.models.AdConfig;
import com.dalvirel.ebook.utils.AdManager;
import com.dalvirel.ebook.utils.AppHelper;
import com.dalvirel.ebook.utils.AppLovinNativeListener;
import com.dalvirel.ebook.utils.FacebookNativeListener;
import com.dalvirel.ebook.utils.StartAppNativeListener;
import com.smarteist.autoimageslider.SliderView;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.google.android.gms.ads.internal.client.ClientApiBroker;

import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.ClientSingleton;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderStub;

import adloading.AdLoadRequest;
import adloading.NativeAdLoadClient;

import banner.HeaderBannerBinding;

import contracts.HomeView;

import bindings.AuthorShimmerBinding;
import bindings.CategoryShimmerBinding;
import databinding.HomeBinding;

import app.dispatch.ActionDispatcher;

import app.measurement.MultiCallbackHandler;

import helpers.HomePresenter;
import helpers.PrivacyBinding;

import java.util.ArrayList;

import layouts.NoInternetBinding;

import logging.Logger;

import nativeads.LoadedNativeAd;

/**
 * Implements HomeView so the HomePresenter, which is constructed with this fragment, can call back
 * into it.
 */
public class HomeFragment extends Fragment implements HomeView {
    public static final int NONE = 0;
    /**
     * Instance returned by AdManager.getInstance; it also carries the per-network ad objects that
     * onResume creates and onPause releases.
     */
    public AdManager adManager;
    /**
     * Assigned once in onCreateView; showContent, showConnectionStatus and onResume dereference it
     * without a null check.
     */
    public HomeBinding binding;
    /**
     * Read by showConnectionStatus to choose between the not-connected and try-again messages.
     */
    public AppHelper connectionHelper;
    public ScreenNavigator contentListener;
    public HomePresenter presenter;

    /**
     * Releases the native ad for whichever network the first config names; only index 0 of the
     * config list is read, so an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Sets the flag that super.onPause would set; FragmentManager checks it after the callback
        // and throws SuperNotCalledException if it is still false.
        this.mCalled = true;
        AdManager adManager2 = this.adManager;
        // Throws NullPointerException at once when adManager is null.
        adManager2.getClass();
        ArrayList list = AdManager.prefs.getConfigs();
        // c maps the network name to a branch: "admob" 0, "facebook" 1, "applovin" 2, "startapp"
        // 3, anything else -1, which matches no branch, so nothing is released.
        int c = 0;
        // equalsIgnoreCase, so "ON" or "On" also enable ad handling; any other status skips the
        // whole release.
        if (((AdConfig) list.get(0)).getAdStatus().equalsIgnoreCase("on")) {
            String str = ((AdConfig) AdManager.prefs.getConfigs().get(0)).getAdNetwork();
            str.getClass();
            // A String switch compares with equals, so network names are case-sensitive unlike the
            // status: "AdMob" falls to default and yields -1.
            switch (str) {
                case "admob":
                    break;
                case "facebook":
                    c = 1;
                    break;
                case "applovin":
                    c = 2;
                    break;
                case "startapp":
                    c = 3;
                    break;
                default:
                    c = -1;
                    break;
            }
            // A RemoteException from the call on the stored ad is logged, not rethrown, so onPause
            // still completes.
            if (c == 0) {
                LoadedNativeAd loadedNativeAd = adManager2.adHelper;
                if (loadedNativeAd != null) {
                    ym ymVar = (ym) loadedNativeAd;
                    try {
                        ymVar.a.e0();
                    } catch (RemoteException e) {
                        Logger.logError("", e);
                    }
                }
            } else if (c == 1) {
                // Skipped when onResume has not stored a Facebook ad.
                NativeAdBase facebookNativeAd = adManager2.facebookNativeAd;
                if (facebookNativeAd != null) {
                    facebookNativeAd.destroy();
                    adManager2.facebookNativeAd.unregisterView();
                }
            } else if (c == 2) {
                // Nothing is destroyed unless both the loader and applovinNativeAd are non-null.
                MaxNativeAdLoader maxNativeAdLoader = adManager2.applovinNativeLoader;
                if (maxNativeAdLoader != null) {
                    MaxAd maxAd = adManager2.applovinNativeAd;
                    if (maxAd != null) {
                        maxNativeAdLoader.destroy(maxAd);
                    }
                }
            } else if (c == 3 && adManager2.startAppNativeAds != null) {
                adManager2.startAppNativeAd.getNativeAds().clear();
                adManager2.startAppNativeAds.clear();
            }
        }
    }

    /**
     * Inflates fragment_home, then looks up each required child in a fixed order; the first one
     * missing ends the chain, and its id is reported in a NullPointerException.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // id holds the view whose lookup failed so the final throw can name it; for example, if
        // adContainerNative exists but adContainerNativeFB does not, id is adContainerNativeFB
        // when the throw runs.
        int id = R.id.adContainerNative;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainerNative);
        if (frameLayout != null) {
            id = R.id.adContainerNativeFB;
            // adContainerNativeFB is only checked for presence; it is not passed into HomeBinding.
            if (((NativeAdLayout) ViewBindings.findChildViewById(inflate, R.id.adContainerNativeFB)) != null) {
                id = R.id.author_shimmer;
                View authorShimmerView = ViewBindings.findChildViewById(inflate, R.id.author_shimmer);
                if (authorShimmerView != null) {
                    AuthorShimmerBinding authorShimmerBinding = new AuthorShimmerBinding((LinearLayout) authorShimmerView, 0);
                    id = R.id.book_shimmer;
                    View bookShimmerView = ViewBindings.findChildViewById(inflate, R.id.book_shimmer);
                    if (bookShimmerView != null) {
                        MultiCallbackHandler bookShimmerBinding = new MultiCallbackHandler((LinearLayout) bookShimmerView, 9);
                        // Kept as Object and cast to ImageView only when HomeBinding is built, so
                        // btn_search must be an ImageView or that cast throws ClassCastException.
                        Object searchButton = ViewBindings.findChildViewById(inflate, R.id.btn_search);
                        if (searchButton != null) {
                            View categoryShimmerView = ViewBindings.findChildViewById(inflate, R.id.category_shimmer);
                            if (categoryShimmerView != null) {
                                CategoryShimmerBinding categoryShimmerBinding = new CategoryShimmerBinding((LinearLayout) categoryShimmerView, 1);
                                View headerBannerView = ViewBindings.findChildViewById(inflate, R.id.header_banner);
                                if (headerBannerView != null) {
                                    // Searched inside header_banner rather than the root; a
                                    // missing slider throws directly below with sliderView's own
                                    // id instead of falling through to the shared throw.
                                    SliderView sliderView = (SliderView) ViewBindings.findChildViewById(headerBannerView, R.id.sliderView);
                                    if (sliderView != null) {
                                        HeaderBannerBinding headerBannerBinding = new HeaderBannerBinding((RelativeLayout) headerBannerView, 2, sliderView);
                                        View headerBannerShimmerView = ViewBindings.findChildViewById(inflate, R.id.header_banner_shimmer);
                                        if (headerBannerShimmerView != null) {
                                            // Searched inside header_banner_shimmer; when absent,
                                            // the throw below names shimmer_view_container2.
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(headerBannerShimmerView, R.id.shimmer_view_container2);
                                            if (shimmerFrameLayout != null) {
                                                HeaderBannerBinding headerBannerBinding2 = new HeaderBannerBinding((FrameLayout) headerBannerShimmerView, 3, shimmerFrameLayout);
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.headerView);
                                                if (linearLayout != null) {
                                                    View noInternetView = ViewBindings.findChildViewById(inflate, R.id.nointernetlyt);
                                                    if (noInternetView != null) {
                                                        NoInternetBinding noInternetBinding = NoInternetBinding.bind(noInternetView);
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView_author);
                                                        if (recyclerView != null) {
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView_books);
                                                            if (recyclerView2 != null) {
                                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView_cat);
                                                                if (recyclerView3 != null) {
                                                                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.searchInput);
                                                                    if (editText != null) {
                                                                        TextViewSFProDisplayHeavy textViewSFProDisplayHeavy = (TextViewSFProDisplayHeavy) ViewBindings.findChildViewById(inflate, R.id.view_all_author);
                                                                        if (textViewSFProDisplayHeavy != null) {
                                                                            TextViewSFProDisplayHeavy textViewSFProDisplayHeavy2 = (TextViewSFProDisplayHeavy) ViewBindings.findChildViewById(inflate, R.id.view_all_books);
                                                                            if (textViewSFProDisplayHeavy2 != null) {
                                                                                TextViewSFProDisplayHeavy textViewSFProDisplayHeavy3 = (TextViewSFProDisplayHeavy) ViewBindings.findChildViewById(inflate, R.id.view_all_category);
                                                                                if (textViewSFProDisplayHeavy3 != null) {
                                                                                    // Argument order follows the HomeBinding
                                                                                    // constructor; showContent later casts
                                                                                    // headerBanner.child to SliderView,
                                                                                    // bookShimmer.delegate to LinearLayout and
                                                                                    // headerBannerShimmer.root to FrameLayout, matching
                                                                                    // the views wrapped here.
                                                                                    this.binding = new HomeBinding((RelativeLayout) inflate, frameLayout, authorShimmerBinding, bookShimmerBinding, (ImageView) searchButton, categoryShimmerBinding, headerBannerBinding, headerBannerBinding2, linearLayout, noInternetBinding, recyclerView, recyclerView2, recyclerView3, editText, textViewSFProDisplayHeavy, textViewSFProDisplayHeavy2, textViewSFProDisplayHeavy3);
                                                                                    // onPause and onResume both read adManager without a null check,
                                                                                    // and onResume also reads binding. Both therefore rely on
                                                                                    // these fields having been set here first.
                                                                                    this.adManager = AdManager.getInstance(requireContext());
                                                                                    // connectionHelper is built from getContext() here,
                                                                                    // and showConnectionStatus calls it only after
                                                                                    // checking getContext() for null.
                                                                                    this.connectionHelper = new AppHelper(getContext(), 3);
                                                                                    ((MainActivity) requireContext()).getSupportActionBar().setTitle(getString(R.string.app_name));
                                                                                    HomePresenter homePresenter = new HomePresenter(this);
                                                                                    this.presenter = homePresenter;
                                                                                    // loadHome runs after binding is assigned, so any
                                                                                    // call back into showContent or showConnectionStatus
                                                                                    // made during the load finds a non-null binding.
                                                                                    homePresenter.loadHome();
                                                                                    // The ActionClickListener instances share one class
                                                                                    // and differ only in the integer passed with this
                                                                                    // fragment: 1 search button, 2 categories, 3
                                                                                    // authors, 4 books, 0 retry.
                                                                                    this.binding.searchInput.setOnEditorActionListener(new SearchActionListener(this, 1));
                                                                                    this.contentListener = new ScreenNavigator(this);
                                                                                    this.binding.btnSearch.setOnClickListener(new ActionClickListener(this,1));
                                                                                    this.binding.viewAllCategory.setOnClickListener(new ActionClickListener(this,2));
                                                                                    this.binding.viewAllAuthor.setOnClickListener(new ActionClickListener(this,3));
                                                                                    this.binding.viewAllBooks.setOnClickListener(new ActionClickListener(this,4));
                                                                                    ((Button) this.binding.noInternetLayout.firstView).setOnClickListener(new ActionClickListener(this,0));
                                                                                    // Refresh the options menu only while the fragment is added and not hidden.
                                                                                    if (mHasMenu) {
                                                                                        mHasMenu = false;
                                                                                        FragmentHostCallback host = this.mHost;
                                                                                        boolean shouldInvalidate = true;
                                                                                        if (!(host != null && this.mAdded) || this.mHidden) {
                                                                                            shouldInvalidate = false;
                                                                                        }
                                                                                        if (shouldInvalidate) {
                                                                                            host.mActivity.supportInvalidateOptionsMenu();
                                                                                        }
                                                                                    }
                                                                                    // The same root is returned each time the view is
                                                                                    // created, and binding keeps a reference to it.
                                                                                    return this.binding.root;
                                                                                }
                                                                                // Each else branch records the id whose lookup
                                                                                // failed; control then drops out of the nested ifs
                                                                                // to the shared throw at the end.
                                                                                id = R.id.view_all_category;
                                                                            } else {
                                                                                id = R.id.view_all_books;
                                                                            }
                                                                        } else {
                                                                            id = R.id.view_all_author;
                                                                        }
                                                                    } else {
                                                                        id = R.id.searchInput;
                                                                    }
                                                                } else {
                                                                    id = R.id.recyclerView_cat;
                                                                }
                                                            } else {
                                                                id = R.id.recyclerView_books;
                                                            }
                                                        } else {
                                                            id = R.id.recyclerView_author;
                                                        }
                                                    } else {
                                                        id = R.id.nointernetlyt;
                                                    }
                                                } else {
                                                    id = R.id.headerView;
                                                }
                                            } else {
                                                // The message names shimmer_view_container2 rather
                                                // than header_banner_shimmer, since the parent was
                                                // found and only its child is missing.
                                                throw new NullPointerException("Missing required view with ID: ".concat(headerBannerShimmerView.getResources().getResourceName(R.id.shimmer_view_container2)));
                                            }
                                        } else {
                                            id = R.id.header_banner_shimmer;
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(headerBannerView.getResources().getResourceName(R.id.sliderView)));
                                    }
                                } else {
                                    id = R.id.header_banner;
                                }
                            } else {
                                id = R.id.category_shimmer;
                            }
                        } else {
                            id = R.id.btn_search;
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable "package:type/name" string for the
        // message; it is reached only through a failed lookup, because success returns early.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        throw nullPointerException;
    }

    /**
     * Starts a native ad load for the configured network; each branch returns right after starting
     * the load, and frameLayout is handed to a listener or helper in every branch that loads an
     * ad.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // As in onPause, marks the super call as made.
        this.mCalled = true;
        AdManager adManager2 = this.adManager;
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // activity is the context given to every ad SDK below.
        FragmentActivity activity = requireActivity();
        FrameLayout frameLayout = this.binding.adContainerNative;
        adManager2.getClass();
        // When the status is not "on", control goes to the else branch, which hides the container.
        if (((AdConfig) AdManager.prefs.getConfigs().get(0)).getAdStatus().equalsIgnoreCase("on")) {
            String adNetwork = ((AdConfig) AdManager.prefs.getConfigs().get(0)).getAdNetwork();
            adNetwork.getClass();
            switch (adNetwork) {
                case "admob":
                    // The container is hidden first; the PrivacyBinding handed to the listener
                    // holds frameLayout and adManager2, so any later change to the container goes
                    // through it.
                    frameLayout.setVisibility(View.GONE);
                    String adUnitId = ((AdConfig) AdManager.prefs.getConfigs().get(0)).getAdmobNative();
                    vk vkVar = new vk();
                    ClientApiBroker apiFactory = ClientSingleton.instance.apiFactory;
                    apiFactory.getClass();
                    // The builder comes from AdLoaderBuilderTask executed against the shared
                    // ClientSingleton api factory, using the unit id from the first config.
                    AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(apiFactory, activity, adUnitId, vkVar).execute(activity, false);
                    PrivacyBinding privacyBinding = new PrivacyBinding(activity, frameLayout, adManager2);
                    try {
                        // If registering the listener fails, a warning is logged and the load
                        // still goes ahead without it.
                        builder.addNativeListener(new uh(privacyBinding, 1));
                    } catch (RemoteException e) {
                        Logger.logWarning("Failed to add google native ad listener", e);
                    }
                    NativeAdLoadClient loadClient;
                    // If build() throws, a FallbackAdLoader over a FallbackAdLoaderStub is used
                    // instead, so loadClient is never null when load() is called.
                    try {
                        loadClient = new NativeAdLoadClient(activity, builder.build());
                    } catch (RemoteException e) {
                        Logger.logError("Failed to build AdLoader.", e);
                        loadClient = new NativeAdLoadClient(activity, new FallbackAdLoader(new FallbackAdLoaderStub()));
                    }
                    ActionDispatcher actionDispatcher = new ActionDispatcher(17);
                    loadClient.load(new AdLoadRequest(actionDispatcher));
                    return;
                case "facebook":
                    // Repeats the outer status check on the same config; if it fails, the
                    // container is hidden instead of loading.
                    if (((AdConfig) AdManager.prefs.getConfigs().get(0)).getAdStatus().equalsIgnoreCase("on")) {
                        NativeAd nativeAd = new NativeAd(activity, ((AdConfig) AdManager.prefs.getConfigs().get(0)).getFacebookNative());
                        // The ad is stored on AdManager before loadAd is called. onPause reads this
                        // field to destroy it.
                        adManager2.facebookNativeAd = nativeAd;
                        FacebookNativeListener facebookNativeListener = new FacebookNativeListener(activity, frameLayout, adManager2);
                        // MediaCacheFlag.ALL asks the Audience Network SDK to cache all media
                        // before it reports the ad as loaded.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(facebookNativeListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
                        return;
                    }
                    frameLayout.setVisibility(View.GONE);
                    return;
                case "applovin":
                    // A new loader replaces any previous one on AdManager. onPause destroys the loaded
                    // MaxAd through whichever loader is stored there.
                    adManager2.applovinNativeLoader = new MaxNativeAdLoader(((AdConfig) AdManager.prefs.getConfigs().get(0)).getApplovinNative(), activity);
                    MaxNativeAdLoader maxNativeAdLoader = adManager2.applovinNativeLoader;
                    // Each id in the binder must exist in ads_native_max, which the
                    // MaxNativeAdView below is inflated from.
                    MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(R.layout.ads_native_max).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setCallToActionButtonId(R.id.cta_button).build();
                    // The listener receives adManager2 and the container, so the loaded ad reaches
                    // the screen through it.
                    maxNativeAdLoader.setNativeAdListener(new AppLovinNativeListener(adManager2, frameLayout));
                    maxNativeAdLoader.loadAd(new MaxNativeAdView(build, activity));
                    return;
                case "startapp":
                    // Each resume creates a new StartAppNativeAd and replaces the one on
                    // AdManager; onPause clears the lists of the current one.
                    adManager2.startAppNativeAd = new StartAppNativeAd(activity);
                    // Requests three ads with automatic bitmap download, and the listener gets the
                    // activity, container and AdManager.
                    adManager2.startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new StartAppNativeListener(activity, frameLayout, adManager2));
                    return;
                // An unknown network name returns without changing the container, so it keeps
                // whatever visibility it already had.
                default:
                    return;
            }
        } else {
            // With ads off, the container is hidden so it takes no space.
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the header slider and hides the no-internet layout and all four shimmer placeholders;
     * the recycler views and other views keep their current visibility.
     */
    public final void showContent() {
        ((SliderView) this.binding.headerBanner.child).setVisibility(View.VISIBLE);
        this.binding.noInternetLayout.getRoot().setVisibility(View.GONE);
        this.binding.categoryShimmer.getRoot().setVisibility(View.GONE);
        ((LinearLayout) this.binding.bookShimmer.delegate).setVisibility(View.GONE);
        ((FrameLayout) this.binding.headerBannerShimmer.root).setVisibility(View.GONE);
        this.binding.authorShimmer.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows the no-internet layout with one of two messages, and does nothing when getContext() returns
     * null. The text is internet_not_connected when connectionHelper.isConnected() is false and try_again
     * otherwise.
     */
    public final void showConnectionStatus() {
        // getString needs an attached context and would throw IllegalStateException without one,
        // so the whole update is skipped when detached.
        if (getContext() != null) {
            String message = !this.connectionHelper.isConnected() ? getString(R.string.internet_not_connected) : getString(R.string.try_again);
            ((TextView) this.binding.noInternetLayout.thirdView).setText(message);
            this.binding.noInternetLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
