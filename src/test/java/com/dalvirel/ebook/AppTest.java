package com.dalvirel.ebook;

import android.os.Looper;

import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AdManager;
import com.dalvirel.ebook.utils.AppPrefs;
import com.dalvirel.ebook.utils.NotificationStore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.EbookServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's job tests: the server stand-in on a free port with the app pointed at it, the app's
 * process-wide state cleared between tests, and settings stored as a passed purchase check would store them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static EbookServer server;

    @Before
    public void resetApp() throws java.io.IOException {
        if (server == null) server = EbookServer.start(0);
        System.setProperty("ebook.api.url", server.url());
        AppPrefs.instance = null;
        AdManager.instance = null;
        NotificationStore.notification = null;
    }

    /** Stores the settings list that a passed check stores, for network ("admob", ... or "none" with ads off). */
    protected static void settings(String network, int interClicks) {
        String status = network.equals("none") ? "off" : "on";
        String json = "[{\"ad_network\":\"" + network + "\",\"ad_status\":\"" + status + "\",\"inter_clicks\":" + interClicks
                + ",\"admob_small_banner\":\"b\",\"admob_medium_banner\":\"m\",\"admob_inter\":\"i\",\"admob_native\":\"n\""
                + ",\"facebook_small_banner\":\"b\",\"facebook_medium_banner\":\"m\",\"facebook_inter\":\"i\",\"facebook_native\":\"n\""
                + ",\"applovin_small_banner\":\"b\",\"applovin_medium_banner\":\"m\",\"applovin_inter\":\"i\",\"applovin_native\":\"n\""
                + ",\"startapp_app_id\":\"s\"}]";
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putString("appSettingsList", json).commit();
    }

    /** Opens the main screen behind the check (ads off unless settings were stored) and lets it settle. */
    protected static MainActivity startMain() {
        if (AppPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.getString("appSettingsList", null) == null) {
            settings("none", 0);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until nothing new arrives for a while (replies and images come from other threads). */
    protected static void settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 400) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
