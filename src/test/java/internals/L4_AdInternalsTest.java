/*
 * Tests for ad-related internals, extending AppTest. The first test round-trips ad options through
 * a Parcel and checks how adapter extras are stored. It also checks signal failure reporting and
 * the built search ad URL. The second checks a handler that combines several parts, API client
 * connect and disconnect, frame timing read from the display, route removal and activity call
 * forwarding. Finally, it checks that each ad network's close callback leaves a loaded
 * interstitial and reports the network name in order.
 */
package internals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.WindowManager;
import android.webkit.WebView;


import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dalvirel.ebook.AppTest;
import com.dalvirel.ebook.utils.AdCloseAction;
import com.dalvirel.ebook.utils.AdManager;
import com.facebook.ads.AudienceNetworkActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.common.api.internal.ConnectingState;
import com.google.android.gms.internal.ads.*;
import com.startapp.sdk.adsbase.StartAppAd;
import com.google.android.gms.ads.search.SearchAdRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.ReentrantLock;

import adrequest.ExtrasStore;
import adsinternal.AdsManager;
import api.ApiDescriptor;
import app.ads.AdOptions;
import app.ads.AdUrlLoader;
import app.ads.DownloadTask;
import app.dispatch.ActionDispatcher;
import app.fragments.ScreenNavigator;
import app.ui.handlers.MultiAdapterHandler;
import listeners.StartAppCloseListener;
import network.ConnectionRoute;
import presenters.HomePresenter;
import signals.SignalGeneratorImpl;

public class L4_AdInternalsTest extends AppTest {

    /**
     * A test part whose position steps by 5 on each successful s call until it reaches end. zzc
     * reports Long.MIN_VALUE once finished, b is pos + 1, Z is true while unfinished, and f
     * records its argument.
     */
    static final class Part implements rm1 {
        long pos, end, reevaluated;
        int loads;
        Part(long pos, long end) { this.pos = pos; this.end = end; }
        public void f(long p) { reevaluated = p; }
        public boolean s(long p) { if (zzc() == Long.MIN_VALUE) return false; pos += 5; loads++; return true; }
        public long zzc() { return pos >= end ? Long.MIN_VALUE : pos; }
        public long b() { return pos + 1; }
        public boolean Z() { return pos < end; }
    }

    /**
     * Runs the download task to completion, settles, then returns the last URL the shadow WebView
     * was told to load.
     */
    static String adUrl(AdUrlLoader loader) throws Exception {
        new DownloadTask(loader).execute(new Void[0]).get();
        settle();
        return shadowOf(loader.webView).getLastLoadedUrl();
    }

    @Test
    public void L4_parcelExtrasSignalsAndAdUrl() throws Exception {
        // The two option sets use the two constructors; every field must survive the Parcel round
        // trip.
        for (AdOptions o : new AdOptions[]{new AdOptions(true, false, "label", true, 1.5f, 3, false, true, true),
                new AdOptions(false, true, false, 0.75f, true, false, false)}) {
            Parcel parcel = Parcel.obtain();
            o.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            AdOptions r = AdOptions.CREATOR.createFromParcel(parcel);
            assertEquals(Arrays.asList(o.startMuted, o.customControls, o.label, o.clickToExpand, o.aspectRatio, o.position, o.autoPlay, o.skippable, o.muteOnly),
                    Arrays.asList(r.startMuted, r.customControls, r.label, r.clickToExpand, r.aspectRatio, r.position, r.autoPlay, r.skippable, r.muteOnly));
        }

        ActionDispatcher request = new ActionDispatcher(17);
        ExtrasStore store = (ExtrasStore) request.target;
        Bundle extras = new Bundle();
        // Saving stores the bundle under the AdMob adapter class name and adds the fixed key
        // string to the store's key set.
        request.saveAdapterExtras(extras);
        assertSame(extras, store.bundle.getBundle(AdMobAdapter.class.getName()));
        assertTrue(store.keys.contains("B3EEABB8EE11C2BE770B684D95219ECB"));
        // With _emulatorLiveAds set, saving again empties the key set.
        extras.putBoolean("_emulatorLiveAds", true);
        request.saveAdapterExtras(extras);
        assertTrue(store.keys.isEmpty());

        SignalGeneratorImpl signals = new SignalGeneratorImpl();
        signals.requestContext.put("rid", "7");
        RuntimeException failure = new RuntimeException("no webview");
        // The failure is reported under the signal method name, and the ping carries rid from the
        // request context, action sgf and the exception message as sgf_reason.
        new ActionDispatcher(signals, 0).s(failure);
        android.util.Pair<String, Throwable> report = AdsManager.instance.exceptionReporter.reports.get(AdsManager.instance.exceptionReporter.reports.size() - 1);
        assertEquals("SignalGeneratorImpl.initializeWebViewForSignalCollection", report.first);
        assertSame(failure, report.second);
        assertEquals("{rid=7, action=sgf, sgf_reason=no webview}", signals.pingReporter.get(0).toString());

        Activity activity = Robolectric.setupActivity(Activity.class);
        SearchAdRequest search = new SearchAdRequest();
        search.d = "sci fi";
        search.b = "pub-1";
        search.f = "9";
        search.c = new LinkedHashMap<>(Collections.singletonMap("hl", "en"));
        // The query is percent-encoded (space as %20), extras follow in map order, and ms is built
        // from the AdInfo id plus the app package.
        assertEquals("https://localhost/search/ads/#query=sci%20fi&pubId=pub-1&mappver=9&hl=en&ms=ad7.com.dalvirel.ebook",
                adUrl(new AdUrlLoader(activity, new WebView(activity), search, CompletableFuture.completedFuture(new AdInfo("ad7")))));
        // Here the map already holds ms and the AdInfo future fails, so the URL ends in ms=x and
        // the stale AdInfo "old" does not appear.
        search.c.put("ms", "x");
        CompletableFuture<AdInfo> broken = new CompletableFuture<>();
        broken.completeExceptionally(new IllegalStateException());
        AdUrlLoader stale = new AdUrlLoader(activity, new WebView(activity), search, broken);
        stale.adInfo = new AdInfo("old");
        assertEquals("https://localhost/search/ads/#query=sci%20fi&pubId=pub-1&mappver=9&hl=en&ms=x", adUrl(stale));
    }

    @Test
    public void L4_handlerRolesForwardingAndListeners() throws Exception {
        Part a = new Part(0, 10), b = new Part(20, 30);
        // Part a runs 0 to 10 and b runs 20 to 30; zzc gives the smallest position, 0, and b gives
        // the smallest pos + 1, which is 1.
        MultiAdapterHandler loader = new MultiAdapterHandler((Object) new rm1[]{a, b});
        assertEquals(0, loader.zzc());
        assertEquals(1, loader.b());
        // The call reaches the last part, b.
        loader.f(42);
        assertEquals(42, b.reevaluated);
        // One s(5) call advances each part twice by 5 until both reach their ends; then zzc is
        // Long.MIN_VALUE, Z is false and s returns false.
        assertTrue(loader.s(5));
        assertEquals(Arrays.asList(2, 2), Arrays.asList(a.loads, b.loads));
        assertEquals(Long.MIN_VALUE, loader.zzc());
        assertFalse(loader.Z());
        assertFalse(loader.s(5));

        Activity activity = Robolectric.setupActivity(Activity.class);
        GoogleApiClientImpl client = new GoogleApiClientImpl(activity);
        List<String> disconnected = new ArrayList<>();
        client.f.put(new ApiDescriptor("maps"), () -> disconnected.add("maps"));
        client.f.put(new ApiDescriptor("drive"), () -> disconnected.add("drive"));
        client.m.p.add("scope");
        MultiAdapterHandler api = new MultiAdapterHandler(client);
        // i puts the client into a connecting state that shares client.a, and that lock is
        // released afterwards.
        api.i();
        assertTrue(((ConnectingState) client.k).connecting);
        assertSame(client.a, ((ConnectingState) client.k).lock);
        assertFalse(((ReentrantLock) client.a).isLocked());
        // r disconnects each registered API in insertion order and empties client.m.p.
        api.r();
        assertEquals(Arrays.asList("maps", "drive"), disconnected);
        assertTrue(client.m.p.isEmpty());
        assertTrue(new MultiAdapterHandler((Object) (com.google.android.gms.common.api.internal.x_2) () -> true).c());

        yo1 frames = new yo1();
        // q fills frames from the default display: at 60 Hz the period is 1e9 / 60 ≈ 16,666,666
        // ns, checked to within 1.
        new MultiAdapterHandler(activity.getSystemService(Context.WINDOW_SERVICE)).q(new nu0(frames));
        float hz = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRefreshRate();
        assertEquals(hz, frames.refreshRate, 0f);
        assertEquals((long) (1e9 / hz), frames.vsyncPeriodNs, 1);

        Set<ConnectionRoute> routes = new LinkedHashSet<>(Arrays.asList(new ConnectionRoute("a", 1), new ConnectionRoute("b", 2)));
        ScreenNavigator navigator = new ScreenNavigator(routes);
        // Removal goes by equality, so a fresh route with the same values removes the stored one;
        // null is rejected with a message naming route.
        navigator.removeRoute(new ConnectionRoute("a", 1));
        assertEquals(Collections.singleton(new ConnectionRoute("b", 2)), routes);
        try {
            navigator.removeRoute(null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("route"));
        }

        ActivityController<AudienceNetworkActivity> fan = Robolectric.buildActivity(AudienceNetworkActivity.class).create();
        // The dispatcher forwards calls to the activity: saving includes the view hierarchy, dump
        // prints it, and finish(0) finishes it.
        ActionDispatcher forward = new ActionDispatcher(fan.get(), 0);
        Bundle state = new Bundle();
        forward.onSaveInstanceState(state);
        assertTrue(state.containsKey("android:viewHierarchyState"));
        StringWriter dump = new StringWriter();
        forward.dump("", null, new PrintWriter(dump), new String[0]);
        assertTrue(dump.toString().contains("Local Activity"));
        forward.finish(0);
        assertTrue(fan.get().isFinishing());

        List<String> done = new ArrayList<>();
        settings("admob", 0);
        AdManager ads = new AdManager(activity);
        screen.ScreenCallback spent = new screen.ScreenCallback();
        // The first show has no close callback. After the callback is set, the second show runs
        // it, which leaves a new admob interstitial and adds admob to done.
        spent.show(activity);
        settle();
        spent.setFullScreenContentCallback(new AdCloseAction(ads, done::add, "admob", activity));
        spent.show(activity);
        settle();
        assertNotNull(ads.admobInterstitial);
        // The same close path is checked for applovin and then startapp; done must list all three
        // names in that order.
        settings("applovin", 0);
        MaxInterstitialAd max = new MaxInterstitialAd("i", activity);
        max.setListener(new HomePresenter(ads, done::add, "applovin", activity));
        max.showAd("i");
        settle();
        assertTrue(ads.applovinInterstitial.isReady());
        settings("startapp", 0);
        new StartAppAd(activity).showAd(new StartAppCloseListener(ads, done::add, "startapp", activity));
        settle();
        assertTrue(ads.startAppInterstitial.loaded);
        assertEquals(Arrays.asList("admob", "applovin", "startapp"), done);
    }
}
