/*
 * Robolectric tests of the main screen's ads for each network in NETWORKS. The first starts
 * MainActivity with inter_clicks 1. It then checks the banner, the home native ad, the
 * interstitial's readiness, the switch between About and Home, the exit dialog's ad, and the
 * release of each ad on close and destroy. The second sets every SDK's static failLoads switch so
 * all loads fail, and checks that navigation still reaches both screens. Each run goes through
 * start, which clears the app state first.
 */
package com.dalvirel.ebook;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.applovin.sdk.AppLovinSdk;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AdManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ym;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.fragments.AboutFragment;
import app.fragments.HomeFragment;

public class AdsJobsTest extends AppTest {
    /**
     * "none" stores ad_status off through AppTest.settings, so it is the case where no ad may
     * show.
     */
    static final String[] NETWORKS = {"admob", "facebook", "applovin", "startapp", "none"};

    @After
    public void loadsWork() {
        // The failLoads flags are static, so they are cleared after every test to keep one test's
        // failures out of the next.
        MobileAds.failLoads = AudienceNetworkAds.failLoads = AppLovinSdk.failLoads = StartAppSDK.failLoads = false;
    }

    /** {current interstitial, its readiness, whether the home native ad is live}. */
    static Object[] state(AdManager m, String n) {
        // Readiness differs per network: an AdMob interstitial counts as ready while it is set and
        // not yet shown, and the AdMob native ad is live while set and not destroyed.
        switch (n) {
            case "admob": return new Object[]{m.admobInterstitial, m.admobInterstitial != null && !((screen.ScreenCallback) m.admobInterstitial).shown, m.adHelper != null && !((ym) m.adHelper).a.destroyed};
            case "facebook": return new Object[]{m.facebookInterstitial, m.facebookInterstitial.isAdLoaded(), !m.facebookNativeAd.destroyed};
            case "applovin": return new Object[]{m.applovinInterstitial, m.applovinInterstitial.isReady(), !m.applovinNativeLoader.liveAds.isEmpty()};
            case "startapp": return new Object[]{m.startAppInterstitial, m.startAppInterstitial.loaded, !m.startAppNativeAd.getNativeAds().isEmpty()};
            default: return new Object[]{null, false, false};
        }
    }

    static Fragment shown() {
        return MainActivity.fragmentManager.added.get(0);
    }

    static boolean showsAd(View v) {
        // The container must be visible, on screen, and hold a first child that itself has exactly
        // one view.
        return v.getVisibility() == View.VISIBLE && v.isShown() && ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildCount() == 1;
    }

    static boolean released(View ad) {
        // An ad counts as released once its container is emptied or hidden.
        return ((ViewGroup) ad).getChildCount() == 0 || ad.getVisibility() == View.GONE;
    }

    ActivityController<MainActivity> start(String network, int interClicks) throws Exception {
        resetApp();
        settings(network, interClicks);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return c;
    }

    @Test
    public void J18_adsPerNetwork() throws Exception {
        for (String n : NETWORKS) {
            boolean on = !n.equals("none");
            ActivityController<MainActivity> c = start(n, 1);
            MainActivity a = c.get();
            AdManager m = a.adManager;
            View banner = a.findViewById(R.id.banner_container);
            View nativeAd = ((HomeFragment) shown()).binding.adContainerNative;
            assertEquals(n, on, showsAd(banner));
            assertEquals(n, on, nativeAd.isShown() && ((ViewGroup) nativeAd).getChildCount() > 0);
            if (!on) assertTrue(banner.getVisibility() == View.GONE && nativeAd.getVisibility() == View.GONE);
            assertEquals(n, on, state(m, n)[1]);
            assertEquals(n, on, state(m, n)[2]);
            int[] picks = {R.id.nav_about, R.id.nav_home, R.id.nav_about, R.id.nav_home};
            for (int step = 1; step <= 4; step++) {
                Object[] before = state(m, n);
                Fragment from = shown();
                a.findViewById(picks[step - 1]).performClick();
                // With inter_clicks 1 the interstitial step falls on even steps, 2 and 4, the
                // clicks back to Home. There the fragment stays unchanged right after the click
                // and switches only once settle has run, and a new interstitial object has then
                // replaced the one shown.
                boolean adStep = on && step % 2 == 0;
                assertEquals(n + step, adStep, shown() == from);
                settle();
                assertEquals(n + step, step % 2 == 1 ? AboutFragment.class : HomeFragment.class, shown().getClass());
                assertEquals(n + step, adStep, before[0] != state(m, n)[0]);
                assertEquals(n + step, on, state(m, n)[1]);
                // Leaving Home on the first step must release its native ad.
                if (step == 1) assertFalse(n, (Boolean) state(m, n)[2]);
            }
            // Back opens the exit dialog, whose medium ad must show only when ads are on and must
            // be released when No closes the dialog.
            a.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View exitAd = dialog.findViewById(R.id.exit_ad_container);
            settle();
            assertEquals(n, on, showsAd(exitAd));
            assertEquals(n, on ? View.VISIBLE : View.GONE, exitAd.getVisibility());
            View medium = on ? ((ViewGroup) exitAd).getChildAt(0) : null;
            dialog.findViewById(R.id.exit_no).performClick();
            settle();
            assertFalse(dialog.isShowing());
            if (on) assertTrue(n, released(medium));
            View bannerAd = on ? ((ViewGroup) banner).getChildAt(0) : null;
            // Destroying the activity must release the banner ad and the home native ad.
            c.pause().stop().destroy();
            if (on) assertTrue(n, released(bannerAd));
            assertFalse(n, (Boolean) state(m, n)[2]);
        }
    }

    @Test
    public void J18_failedLoadsKeepNavigation() throws Exception {
        // With inter_clicks 0 and every load failing, no banner, native ad or ready interstitial
        // may appear, yet both navigation clicks must still reach their screens.
        MobileAds.failLoads = AudienceNetworkAds.failLoads = AppLovinSdk.failLoads = StartAppSDK.failLoads = true;
        for (String n : NETWORKS) {
            ActivityController<MainActivity> c = start(n, 0);
            MainActivity a = c.get();
            assertFalse(n, showsAd(a.findViewById(R.id.banner_container)));
            assertFalse(n, ((HomeFragment) shown()).binding.adContainerNative.isShown() && ((ViewGroup) ((HomeFragment) shown()).binding.adContainerNative).getChildCount() > 0);
            assertEquals(n, false, state(a.adManager, n)[1]);
            a.findViewById(R.id.nav_about).performClick();
            settle();
            assertTrue(n, shown() instanceof AboutFragment);
            a.findViewById(R.id.nav_home).performClick();
            settle();
            assertTrue(n, shown() instanceof HomeFragment);
            c.pause().stop().destroy();
        }
    }
}
