/*
 * Drives banner, interstitial and native ads for whichever network the stored AdConfig names, as
 * one process-wide instance. The banner and interstitial methods read element 0 of
 * AppPrefs.readAppSettings(); when its status is not "on" they only hide the container or run the
 * caller's callback, otherwise they switch on the network name. loadInterstitial creates and
 * preloads the interstitial object, and showAd counts calls and shows that object every
 * interClicks+1 calls. The ad objects live in public fields that listener classes such as
 * LayoutVisibilityCallback and AppLovinNativeListener read and replace when loads finish.
 */
package com.dalvirel.ebook.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.internal.ads.iu0;
import com.google.android.gms.internal.ads.sr;
import com.dalvirel.ebook.models.AdConfig;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.google.android.gms.ads.AdRequest;

import app.ui.handlers.ResultCallbackSetter;
import listeners.StartAppCloseListener;
import presenters.HomePresenter;

import java.util.ArrayList;
import java.util.List;

public
final class AdManager {

    /**
     * Static, so each AdManager construction overwrites it; getInstance builds with the
     * application context, so prefs is not tied to an activity.
     */
    public static AppPrefs
            prefs;

    public static AdManager
            instance;

    /**
     * Calls counted since the last interstitial attempt; see showAd.
     */
    public int clickCount = 0;

    /**
     * Only prefs and the StartApp native list are set here; every ad field starts null until a
     * load or show method assigns it.
     */
    public AdManager(Context context) {
        prefs = AppPrefs.getInstance(context);
        this.startAppNativeAds = new ArrayList<>();
    }

    /**
     * synchronized makes concurrent first calls build a single instance, and passing
     * getApplicationContext() keeps an Activity from being held by the static field.
     */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) instance = new AdManager(context.getApplicationContext());
        return instance;
    }

    public AdView facebookAdView;
    public AdView facebookBanner;

    /* StartApp Ads Objects */
    public StartAppAd startAppInterstitial;

    /**
     * StartAppNativeListener reads getNativeAds() from this object, stores the result in
     * startAppNativeAds, then picks one entry at random.
     */
    public StartAppNativeAd startAppNativeAd;
    public List startAppNativeAds;
    public Mrec startAppMrec;

    public MaxInterstitialAd applovinInterstitial;

    /**
     * FacebookNativeListener renders a loaded ad only when it is this same object, so replacing
     * the field makes earlier loads be ignored.
     */
    public NativeAd facebookNativeAd;

    public InterstitialAd facebookInterstitial;

    public MaxAdView applovinBanner;

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;

    public MaxAdView applovinAdView;

    /**
     * AppLovinNativeListener uses this loader to destroy the previous applovinNativeAd before
     * storing a new one, so it must be set whenever that field is non-null.
     */
    public MaxNativeAdLoader applovinNativeLoader;

    public MaxAd applovinNativeAd;

    public com.google.android.gms.ads.nativead.NativeAd adHelper;

    /**
     * LayoutVisibilityCallback adds this view to its layout when built with mode 0; showBanner
     * uses mode 1 and admobBanner instead.
     */
    public com.google.android.gms.ads.AdView admobAdView;

    public com.google.android.gms.ads.AdView admobBanner;

    public Banner startAppBanner;

    /**
     * Tears down the banner for the network currently configured; when ads are off the name stays
     * empty, no case matches, and nothing is destroyed. StartApp banners are hidden rather than
     * destroyed.
     */
    public final void destroyBanners() {
        String string = "";

        ArrayList settings = prefs.readAppSettings();
        if (((AdConfig) settings.get(0)).getAdStatus().equalsIgnoreCase("on")) {
            ArrayList currentSettings = prefs.readAppSettings();
            string = ((AdConfig) currentSettings.get(0)).getAdNetwork();
        }
        // getClass() throws NullPointerException here if the configured network name is null.
        string.getClass();
         switch (string) {
            case "admob":
                if (this.admobBanner != null) {
                    this.admobBanner.destroy();
                }
                break;
            case "facebook":
                if (this.facebookBanner != null) {
                    this.facebookBanner.removeAllViews();
                    this.facebookBanner.destroy();
                }
                break;
            case "applovin":
                if (this.applovinBanner != null) {
                    this.applovinBanner.removeAllViews();
                    this.applovinBanner.destroy();
                }
                break;
            case "startapp":
                if (this.startAppBanner != null) {
                    this.startAppBanner.hideBanner();
                }
                break;
        }
    }

    /**
     * Starts a fresh interstitial load for the configured network so showAd has an object to show;
     * AdCloseAction and FacebookInterstitialListener call it again after an ad closes. Unlike the
     * other methods, it returns quietly on a null or empty settings list.
     */
    public final void loadInterstitial(Activity activity) {
        if (prefs.readAppSettings() == null || prefs.readAppSettings().isEmpty() ||
                !((AdConfig) prefs.readAppSettings().get(0)).getAdStatus().equalsIgnoreCase("on")) {
            return;
        }

        String string = ((AdConfig) prefs.readAppSettings().get(0)).getAdNetwork();
        string.getClass();

        switch (string) {
            case "admob":
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                        ((AdConfig) prefs.readAppSettings().get(0)).getAdmobInter(),
                        new AdRequest(new AdRequest.Builder(17)), new ResultCallbackSetter(this, 2));
                break;

            case "facebook":
                this.facebookInterstitial = new InterstitialAd(activity,
                        ((AdConfig) prefs.readAppSettings().get(0)).getFacebookInter());
                com.facebook.ads.InterstitialAd interstitialAd = this.facebookInterstitial;
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .build());
                break;

            case "applovin":
                // showAd later checks isReady() on this object, so a show attempt made before the
                // load completes falls through to the callback.
                this.applovinInterstitial = new MaxInterstitialAd(
                        ((AdConfig) prefs.readAppSettings().get(0)).getApplovinInter(), activity);
                this.applovinInterstitial.loadAd();
                break;

            case "startapp":
                this.startAppInterstitial = new StartAppAd(activity);
                // The preload outcome is ignored; showAd only checks that the object
                // exists.
                this.startAppInterstitial.loadAd(new NoOpStartAppListener());
                break;
        }
    }

    /**
     * Fills frameLayout with a banner for the configured network, reading element 0 without an
     * empty check, so settings must already be stored. AdMob and AppLovin start hidden and are
     * made visible by their load listeners, Facebook is shown at once, and StartApp is added
     * without changing visibility.
     */
    public final void showBanner(Activity activity, FrameLayout frameLayout) {
        if (!((AdConfig) prefs.readAppSettings().get(0)).getAdStatus().equalsIgnoreCase("on")) {
            frameLayout.setVisibility(View.GONE);
            return;
        }

        String string = ((AdConfig) prefs.readAppSettings().get(0)).getAdNetwork();
        string.getClass();
        switch (string) {
            case "admob":
                // Hidden until LayoutVisibilityCallback (mode 1) adds admobBanner and shows the
                // layout on load; on failure it stays hidden.
                frameLayout.setVisibility(View.GONE);

                this.admobBanner = new com.google.android.gms.ads.AdView(activity);
                this.admobBanner.setAdUnitId(((AdConfig) prefs.readAppSettings().get(0)).getAdmobSmallBanner());

                AdRequest adRequest = new AdRequest(new AdRequest.Builder(17));

                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Screen width in dp, truncated; for example 1080 px at density 3.0 gives 360.
                int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);

                int adHeight = 50;
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
                iu0 adsUtil = sr.b;

                Context applicationContext = activity.getApplicationContext();
                if (applicationContext == null) applicationContext = activity;

                Resources resources = applicationContext.getResources();
                DisplayMetrics screenMetrics = resources != null ? resources.getDisplayMetrics() : null;
                // Stays -1 when resources or configuration are missing, which selects
                // AdSize.INVALID below.
                int screenHeightDp = -1;

                if (screenMetrics != null && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                }

                // Adaptive banner height, capped at 15% of the screen height and at least 50dp
                if (screenHeightDp == -1) {
                    adSize = com.google.android.gms.ads.AdSize.INVALID;
                } else {
                    // Height comes from width bands: above 655 dp it scales 90 per 728, 633 to 655
                    // gives 81, 527 to 632 scales 60 per 468, 433 to 526 gives 68, and up to 432
                    // scales 50 per 320. For 360 dp wide and 640 dp high, 360/320*50 = 56.25
                    // rounds to 56 and the cap is min(90, 96) = 90, so the size is 360x56; at 700
                    // dp wide and 400 dp high, 87 is capped to min(90, 60) = 60.
                    int maxHeight = Math.min(90, Math.round(0.15f * screenHeightDp));
                    if (widthDp > 655) {
                        adHeight = Math.round(widthDp / 728.0f * 90.0f);
                    }
                    else if (widthDp <= 632) {
                        if (widthDp > 526) {
                            adHeight = Math.round(widthDp / 468.0f * 60.0f);
                        }
                        else if (widthDp > 432) {
                            adHeight = 68;
                        } else {
                            adHeight = Math.round(widthDp / 320.0f * 50.0f);
                        }
                    } else {
                        adHeight = 81;
                    }
                    // The outer max keeps a short screen at 50 dp: a 300 dp tall screen caps at
                    // 45, which is then raised to 50.
                    adSize = new com.google.android.gms.ads.AdSize(widthDp, Math.max(Math.min(adHeight, maxHeight), 50));
                }
                adSize.d = true;

                this.admobBanner.setAdSize(adSize);
                this.admobBanner.setAdListener(new LayoutVisibilityCallback(this, frameLayout, 1));
                this.admobBanner.loadAd(adRequest);

                break;

            case "facebook":
                if (((AdConfig) prefs.readAppSettings().get(0)).getAdStatus().equalsIgnoreCase("on")) {
                    this.facebookBanner = new AdView(activity,
                            ((AdConfig) prefs.readAppSettings().get(0)).getFacebookSmallBanner(),
                            AdSize.BANNER_HEIGHT_50);

                    // Unlike the AdMob and AppLovin cases, visibility is set before loading, and
                    // any older child views are cleared first.
                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.removeAllViews();
                    frameLayout.addView(this.facebookBanner);

                    this.facebookBanner.loadAd();
                } else {
                    frameLayout.setVisibility(View.GONE);
                }
                break;
            case "applovin":
                // Hidden until AppLovinBannerListener makes it visible on load; the view is added
                // now, with the adaptive banner height converted from dp to pixels.
                frameLayout.setVisibility(View.GONE);

                this.applovinBanner = new MaxAdView(((AdConfig) prefs.readAppSettings().get(0)).getApplovinSmallBanner(), activity);
                this.applovinBanner.setListener(new AppLovinBannerListener(frameLayout, 1));
                int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                this.applovinBanner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightPx));
                this.applovinBanner.setExtraParameter("adaptive_banner", "true");
                frameLayout.addView(this.applovinBanner);
                this.applovinBanner.loadAd();
                break;
            case "startapp":
                // The StartApp banner is added without clearing earlier children or changing
                // visibility, so the layout keeps whatever visibility it had.
                this.startAppBanner = new Banner(activity);
                this.startAppBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                frameLayout.addView(this.startAppBanner);
                this.startAppBanner.loadAd();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the caller's continuation, putting an interstitial in front of it every interClicks+1
     * calls. With interClicks 3, calls one to three raise clickCount to 3 and finish at once, and
     * the fourth resets it to 0 and tries to show. A negative interClicks never matches, since
     * clickCount only counts up from 0.
     */
    public final void showAd(Activity activity, AdCompletionCallback callback, String str) {

        // With ads off, the callback runs at once and the counter is left unchanged.
        if (!((AdConfig) prefs.readAppSettings().get(0)).getAdStatus().equalsIgnoreCase("on")) {
            callback.onFinished(str);
            return;
        }

        int interClicks = ((AdConfig) prefs.readAppSettings().get(0)).getInterClicks();
        if (clickCount == interClicks) {
            // The counter resets before the show attempt, so a missing or unready ad still uses up
            // this turn.
            clickCount = 0;

            String string = ((AdConfig) prefs.readAppSettings().get(0)).getAdNetwork();
            string.getClass();

            switch (string) {
                case "admob":
                    if (this.admobInterstitial != null) {
                        // AdCloseAction calls back and reloads when the ad is dismissed or fails
                        // to show; without an ad object, the caller continues at once and a load
                        // starts for next time.
                        this.admobInterstitial.setFullScreenContentCallback(new AdCloseAction(this, callback, str, activity));
                        this.admobInterstitial.show(activity);
                    } else {
                        callback.onFinished(str);
                        loadInterstitial(activity);
                    }
                    break;
                case "facebook":
                    if (this.facebookInterstitial != null) {
                        // A Facebook object that exists but has not finished loading is treated
                        // like a missing one.
                        if (this.facebookInterstitial.isAdLoaded()) {
                            FacebookInterstitialListener facebookInterstitialListener =
                                    new FacebookInterstitialListener(this, callback, str, activity);
                            this.facebookInterstitial.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build();
                            this.facebookInterstitial.show();
                        } else {
                            callback.onFinished(str);
                            loadInterstitial(activity);
                        }
                    } else {
                        callback.onFinished(str);
                        loadInterstitial(activity);
                    }
                    break;
                case "applovin":
                    if (this.applovinInterstitial != null) {
                        if (this.applovinInterstitial.isReady()) {
                            // The AppLovin and StartApp listeners are built with the same
                            // callback, string and activity that AdCloseAction receives.
                            this.applovinInterstitial.setListener(new HomePresenter(this, callback, str, activity));
                            this.applovinInterstitial.showAd(((AdConfig) prefs.readAppSettings().get(0)).getApplovinInter());
                        } else {
                            callback.onFinished(str);
                            loadInterstitial(activity);
                        }
                    } else {
                        callback.onFinished(str);
                        loadInterstitial(activity);
                    }
                    break;
                case "startapp":
                    if (this.startAppInterstitial != null) {
                        StartAppAd interstitial = this.startAppInterstitial;

                        StartAppCloseListener listener = new StartAppCloseListener(this, callback, str, activity);
                        interstitial.showAd(listener);
                    } else {
                        callback.onFinished(str);
                        loadInterstitial(activity);
                    }
                    break;
            }
        } else {
            clickCount = clickCount + 1;
            callback.onFinished(str);
        }

    }

    /** The drawer's name for showAd (MainActivity.navigator is this AdManager). */
    public final void navigate(Activity activity, AdCompletionCallback callback, String str) { showAd(activity, callback, str); }

}
