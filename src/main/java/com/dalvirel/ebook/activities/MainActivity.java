/*
 * Hosts the screens in one content container, framed by a toolbar, a drawer, bottom tabs and a
 * banner. onCreate stores the fragment manager statically, makes this activity the drawer's
 * listener, sends tab picks to a MultiCallbackHandler, shows the banner, starts an interstitial
 * load and puts HomeFragment in place. Back first closes the drawer, then pops the back stack, and
 * only with an empty stack asks to exit through a dialog with a medium ad. Ad views are kept on
 * the shared AdManager, where onDestroy releases them.
 */
package com.dalvirel.ebook.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.ads.MaxAdView;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.models.AdConfig;
import com.dalvirel.ebook.utils.AdManager;
import com.dalvirel.ebook.utils.AppLovinBannerListener;
import com.dalvirel.ebook.utils.LayoutVisibilityCallback;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.ads.banner.Mrec;
import com.google.android.gms.ads.AdRequest;

import app.dispatch.ActionDispatcher;
import app.fragments.HomeFragment;
import app.measurement.MultiCallbackHandler;
import app.ui.handlers.AdDismissListener;
import app.ui.handlers.DismissClickListener;
import navigation.NavigationItemListener;

/**
 * The app's shell: toolbar, navigation drawer, bottom tabs and banner around the screen fragments.
 * Drawer picks pass the interstitial step and are then routed by container.
 */
public class MainActivity extends AppCompatActivity implements NavigationItemListener {
    /**
     * It is overwritten by each onCreate, so it holds the manager of whichever MainActivity ran
     * onCreate last; onBackPressed reads the back-stack count through it.
     */
    public static FragmentManager fragmentManager;

    /** The activity's drawer. */
    public static final class Drawer {
        public final DrawerLayout drawerLayout;

        Drawer(DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
        }
    }

    /** The drawer's outside actions. */
    public final class Actions {
        /**
         * ACTION_SENDTO with a mailto uri limits the choice to mail apps, and the subject is
         * prefilled.
         */
        public void sendFeedback() {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
            startActivity(Intent.createChooser(intent, getString(R.string.nav_feedback)));
        }

        public void rateApp() {
            // Opens the app's own store listing, found by package name, in whichever app handles
            // the view intent.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }

        public void shareApp() {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
            // The package name is appended directly after share_text, so that string must end
            // where the package name should follow.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
            startActivity(Intent.createChooser(intent, getString(R.string.setting_share)));
        }
    }

    public AdManager adManager;
    /** The interstitial step every drawer pick passes. */
    public AdManager navigator;
    public ActionDispatcher container;
    public Drawer drawer;
    public Actions actions;

    /** Puts the fragment in the content container in place of the current one. */
    public static void showFragment(MainActivity activity, Fragment fragment) {
        // Uses the activity's own manager rather than the static field. It commits without
        // allowing state loss, so calling it after state is saved throws.
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.l();
        transaction.replace(fragment);
        transaction.commitInternal(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        adManager = AdManager.getInstance(this);
        // navigator and adManager are the same singleton; routing code reaches it through
        // navigator.
        navigator = adManager;
        container = new ActionDispatcher(this, 28);
        actions = new Actions();
        drawer = new Drawer(findViewById(R.id.drawer_layout));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getDrawable(android.R.drawable.ic_menu_sort_by_size));
        // Opens the drawer from the start edge, the same edge onBackPressed checks.
        toolbar.setNavigationOnClickListener(v -> drawer.drawerLayout.openDrawer(Gravity.START));
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer_menu);
        navigationView.setNavigationItemSelectedListener(this);

        MultiCallbackHandler tabs = new MultiCallbackHandler(this, 0);
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.inflateMenu(R.menu.bottom_tabs);
        bottomNavigation.setOnItemSelectedListener(item -> {
            // Returning true marks every tab pick as handled, so the bottom bar shows it as
            // selected.
            tabs.onTabSelected(item.getItemId());
            return true;
        });

        adManager.showBanner(this, findViewById(R.id.banner_container));
        adManager.loadInterstitial(this);
        // Runs on every onCreate, whatever savedInstanceState holds.
        showFragment(this, new HomeFragment());
    }

    @Override
    public void onBackPressed() {
        if (drawer.drawerLayout.isDrawerOpen(Gravity.START)) {
            drawer.drawerLayout.b(Gravity.START);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            // The default back handling runs only when the back stack has entries, and it pops the
            // top one.
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad views held on the shared AdManager before the activity goes.
        adManager.destroyBanners();
        super.onDestroy();
    }

    /** Asks before closing, with a medium ad that is released when the dialog goes. */
    public void showExitDialog() {
        // Inflated without a parent, because the AlertDialog attaches the view itself.
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.exit_title).setView(view).create();
        loadExitAd(view.findViewById(R.id.exit_ad_container));
        // Set before show, so every way the dialog can close, including back, reaches the
        // listener.
        dialog.setOnDismissListener(new AdDismissListener(this));
        view.findViewById(R.id.exit_no).setOnClickListener(new DismissClickListener(dialog, 1));
        view.findViewById(R.id.exit_yes).setOnClickListener(v -> {
            // Dismissing before finish keeps the dialog from outliving the activity's window.
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /** Loads the configured network's medium ad into frame; with ads off the frame is hidden. */
    public void loadExitAd(FrameLayout frame) {
        AdConfig config = AdManager.prefs.readAppSettings().get(0);
        // Any status other than "on", ignoring case, counts as off.
        if (!config.getAdStatus().equalsIgnoreCase("on")) {
            frame.setVisibility(View.GONE);
            return;
        }
        // Each network's view is stored on adManager, replacing any view from an earlier dialog.
        // An unknown network name leaves the frame empty but visible.
        switch (config.getAdNetwork()) {
            case "admob":
                // Unlike the other networks, this view is not added to frame here; frame and
                // adManager are handed to LayoutVisibilityCallback, which is set as the ad
                // listener.
                adManager.admobAdView = new com.google.android.gms.ads.AdView(this);
                adManager.admobAdView.setAdUnitId(config.getAdmobMediumBanner());
                // 300 by 250 is the standard medium rectangle size.
                adManager.admobAdView.setAdSize(new com.google.android.gms.ads.AdSize(300, 250));
                adManager.admobAdView.setAdListener(new LayoutVisibilityCallback(adManager, frame, 0));
                adManager.admobAdView.loadAd(new AdRequest(new AdRequest.Builder(17)));
                break;
            case "facebook":
                adManager.facebookAdView = new AdView(this, config.getFacebookMediumBanner(), new AdSize(250));
                frame.addView(adManager.facebookAdView);
                adManager.facebookAdView.loadAd();
                break;
            case "applovin":
                adManager.applovinAdView = new MaxAdView(config.getApplovinMediumBanner(), this);
                adManager.applovinAdView.setListener(new AppLovinBannerListener(frame, 0));
                // As with the Facebook and StartApp views, it is added to the frame before loadAd
                // is called.
                frame.addView(adManager.applovinAdView);
                adManager.applovinAdView.loadAd();
                break;
            case "startapp":
                adManager.startAppMrec = new Mrec(this);
                frame.addView(adManager.startAppMrec);
                adManager.startAppMrec.loadAd();
                break;
            default:
                break;
        }
    }
}
