/*
 * Robolectric tests for the app shell: the splash settings check, drawer and bottom-tab navigation
 * with the toolbar title, the banner, the settings rows, the about cards, the privacy page,
 * notification opens, back-key exit and interstitial-gated drawer picks. pick() opens the drawer
 * through the toolbar's first child, clicks an item, then settles and asserts the drawer closed.
 * shown() requires exactly one added fragment, so each check also proves that the old screen was
 * replaced, not stacked. External actions are checked through the next started intent, with any
 * chooser unwrapped first. MobileAds' static flags are reset before each test.
 */
package com.dalvirel.ebook;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.activities.SplashActivity;
import com.dalvirel.ebook.models.AdConfig;
import com.dalvirel.ebook.utils.AppPrefs;
import com.dalvirel.ebook.utils.AppSettingsCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.fragments.AboutFragment;
import app.fragments.AuthorFragment;
import app.fragments.BooksFragment;
import app.fragments.CategoryFragment;
import app.fragments.DownloadFragment;
import app.fragments.FavoriteFragment;
import app.fragments.HomeFragment;
import app.fragments.PrivacyFragment;
import app.fragments.SettingsFragment;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShellJobsTest extends AppTest {
    private MainActivity main;

    @Before
    public void adsLoad() {
        // Static flags persist between tests in the same JVM, so each test starts with loads
        // succeeding and nothing initialized.
        MobileAds.failLoads = false;
        MobileAds.initialized = false;
    }

    private static AppPrefs prefs() {
        return AppPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    private static String texts(View v) {
        // Joins visible TextView texts in preorder, each followed by "|"; hidden subtrees add
        // nothing. A row showing only "Share App" gives "Share App|", and text() strips the bars.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private Fragment shown() {
        // Exactly one fragment must be added, so a screen left stacked under another fails here.
        assertEquals(1, MainActivity.fragmentManager.added.size());
        return MainActivity.fragmentManager.added.get(0);
    }

    private String text(int id) {
        return texts(main.findViewById(id)).replace("|", "");
    }

    private String title() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private void pick(int navId) {
        ((ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(main.drawer.drawerLayout.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.nav_view).findViewById(navId).performClick();
        settle();
        assertFalse(main.drawer.drawerLayout.isDrawerOpen(Gravity.START));
    }

    private void tab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        settle();
    }

    private Intent started(String action) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Share intents arrive wrapped in a chooser, so the inner intent is unwrapped before its
        // action is checked.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, intent.getAction());
        return intent;
    }

    @Test
    public void J1_splashRefusedThenStartBehindCheck() throws Exception {
        // With the default settings reply the splash shows its error dialog, stores no settings
        // and starts nothing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error!", shadowOf(dialog).getTitle().toString());
        assertEquals("Invalid Packagename or Purchase Code", shadowOf(dialog).getMessage().toString());
        assertNull(prefs().preferences.getString("appSettingsList", null));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Stores a config with click count 2, reads it back as the reply list, then clears the key
        // so the callback must write it again.
        settings("admob", 2);
        List<AdConfig> reply = prefs().readAppSettings();
        prefs().editor.remove("appSettingsList").commit();
        new AppSettingsCallback(splash.dialogHelper, splash).onResponse(null, Response.success(reply));
        assertEquals("admob", prefs().readAppSettings().get(0).getAdNetwork());
        assertEquals(2, prefs().readAppSettings().get(0).getInterClicks());
        assertTrue(MobileAds.initialized);
        // Settles up to 20 times until the splash finishes, so a stuck splash fails the asserts
        // below instead of looping forever.
        for (int i = 0; i < 20 && !splash.isFinishing(); i++) settle();
        // The splash ad was shown before MainActivity started.
        assertTrue(splash.screenCallback.shown);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void J1_failedOrEmptySettingsReplyToastsAndStays() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        AppSettingsCallback callback = new AppSettingsCallback(splash.dialogHelper, splash);
        // A 403 error reply and a success reply with a null body both toast the same message and
        // store nothing.
        callback.onResponse(null, Response.error(403, ResponseBody.create(null, "refused")));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        callback.onResponse(null, Response.success(null));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().preferences.getString("appSettingsList", null));
        // Eight more rounds still start no activity and leave the splash open.
        for (int i = 0; i < 8; i++) settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void J2_toolbarDrawerTabsAndBanner() {
        // A click count of 100; in the last test a count of 1 makes a drawer pick wait for an
        // interstitial.
        settings("admob", 100);
        main = startMain();
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(main.getString(R.string.app_name), title());
        View banner = main.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner container holds exactly one ad view.
        assertEquals(1, ((ViewGroup) banner).getChildCount());

        // Each row holds a drawer id, the expected fragment class and the title; a null title is
        // not checked.
        Object[][] screens = {{R.id.nav_authors, AuthorFragment.class, "Authors"}, {R.id.nav_category, CategoryFragment.class, "Categories"},
                {R.id.nav_books, BooksFragment.class, "Books"}, {R.id.nav_fav, FavoriteFragment.class, "Favourites"},
                {R.id.nav_about, AboutFragment.class, "About"}, {R.id.nav_privacy, PrivacyFragment.class, null},
                {R.id.nav_home, HomeFragment.class, main.getString(R.string.app_name)}};
        for (Object[] s : screens) {
            pick((Integer) s[0]);
            assertEquals(s[1], shown().getClass());
            if (s[2] != null) assertEquals(s[2], title());
        }
        // Feedback, rate and share leave the app through intents whose action and data are
        // checked.
        pick(R.id.nav_feedback);
        assertEquals("mailto:" + main.getString(R.string.feedback_email), started(Intent.ACTION_SENDTO).getDataString());
        pick(R.id.nav_rateapp);
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvirel.ebook", started(Intent.ACTION_VIEW).getDataString());
        pick(R.id.nav_shareapp);
        assertTrue(started(Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT).endsWith("com.dalvirel.ebook"));

        Object[][] tabs = {{R.id.tab_category, CategoryFragment.class, "Categories"}, {R.id.tab_library, DownloadFragment.class, "My Library"},
                {R.id.tab_setting, SettingsFragment.class, "Settings"}, {R.id.tab_home, HomeFragment.class, main.getString(R.string.app_name)}};
        for (Object[] t : tabs) {
            tab((Integer) t[0]);
            assertEquals(t[1], shown().getClass());
            assertEquals(t[2], title());
        }
        assertFalse(main.isFinishing());
        // The exit item finishes the activity without a dialog.
        pick(R.id.nav_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void J14_settingsRowsOpenTheirScreens() {
        main = startMain();
        int[] rows = {R.id.ll_1, R.id.ll_2, R.id.ll_3};
        Class<?>[] screens = {FavoriteFragment.class, AboutFragment.class, PrivacyFragment.class};
        for (int i = 0; i < rows.length; i++) {
            // The settings tab is selected again before each row, because each row's click leaves
            // that tab.
            tab(R.id.tab_setting);
            // The label is read before the click; the first two rows must set it as the title, and
            // the privacy row's title is not checked.
            String label = text(rows[i]);
            main.findViewById(rows[i]).performClick();
            settle();
            assertEquals(screens[i], shown().getClass());
            if (i < 2) assertEquals(label, title());
        }
        tab(R.id.tab_setting);
        assertEquals("Share App", text(R.id.ll_4));
        main.findViewById(R.id.ll_4).performClick();
        assertTrue(started(Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT).endsWith(main.getPackageName()));
    }

    @Test
    public void J15_aboutVersionAndContactCards() {
        main = startMain();
        pick(R.id.nav_about);
        // Each card's intent data is built from the text shown on that card.
        assertEquals("1.0", text(R.id.textView_about_version));
        main.findViewById(R.id.call_card).performClick();
        assertEquals("tel:" + text(R.id.textView_about_contact), started(Intent.ACTION_DIAL).getDataString());
        main.findViewById(R.id.email_card).performClick();
        assertEquals("mailto:" + text(R.id.textView_about_email), started(Intent.ACTION_SENDTO).getDataString());
        main.findViewById(R.id.website_card).performClick();
        assertEquals(text(R.id.textView_about_website), started(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void J16_privacyPageLoadsAndProgressHides() {
        main = startMain();
        pick(R.id.nav_privacy);
        WebView web = main.findViewById(R.id.webview);
        View progress = main.findViewById(R.id.progressBar);
        // The progress bar stays visible until onPageFinished is invoked by hand, then hides.
        assertEquals("https://reader-app.example/privacy-policy", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void J17_notificationOpensItsBooksOnce() throws Exception {
        main = startMain();
        // book_id holds comma-separated ids; the books screen appears only when the home tab is
        // next selected.
        OneSignal.openNotification(new JSONObject().put("book_id", "2,5"));
        settle();
        tab(R.id.tab_home);
        assertTrue(shown() instanceof BooksFragment);
        assertEquals("Notification", title());
        String list = texts(main.findViewById(R.id.container));
        assertTrue(list, list.contains("Notes on Quiet Gardens") && list.contains("Bread for Beginners"));
        assertFalse(list, list.contains("The River Road"));
        // Selecting home a second time shows home itself, so the notification's list is used once.
        tab(R.id.tab_home);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void faults_notificationWithoutIdsAndBackKeyShowHome() throws Exception {
        main = startMain();
        // A notification without book_id leaves the home tab showing home.
        OneSignal.openNotification(new JSONObject().put("title", "no ids"));
        settle();
        tab(R.id.tab_home);
        assertTrue(shown() instanceof HomeFragment);
        ((ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // With the drawer open, the first back press only closes it and shows no dialog.
        main.onBackPressed();
        assertFalse(main.drawer.drawerLayout.isDrawerOpen(Gravity.START));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The next back press opens the exit dialog; "no" dismisses it and keeps the activity,
        // while "yes" finishes it.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exit_no).performClick();
        assertFalse(exit.isShowing() || main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void faults_drawerPickWaitsForInterstitialClose() {
        // Click count 1: the first drawer pick goes through and the second one triggers an
        // interstitial.
        settings("admob", 1);
        main = startMain();
        pick(R.id.nav_books);
        assertTrue(shown() instanceof BooksFragment);
        ((ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // Clicked without pick() so the screen can be checked before settling: Books stays shown
        // while the interstitial is up.
        main.findViewById(R.id.nav_view).findViewById(R.id.nav_authors).performClick();
        assertTrue(main.adManager.admobInterstitial instanceof screen.ScreenCallback && ((screen.ScreenCallback) main.adManager.admobInterstitial).shown);
        assertTrue(shown() instanceof BooksFragment);
        settle();
        // Settling closes the ad and only then replaces Books with Authors.
        assertTrue(shown() instanceof AuthorFragment);
    }
}
