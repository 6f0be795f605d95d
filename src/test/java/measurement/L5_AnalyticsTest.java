/*
 * Exercises the measurement layer under Robolectric by driving session, task, event and flag code
 * on the measurement worker and checking the stored user properties, logged events and log lines
 * it leaves. Work that must run on the worker goes through onWorker, which posts to app.monitor
 * and waits for the result. State is then read back through app.eventManager, app.sessionState and
 * MeasurementLogger output. setUp rebuilds the context, service and dispatcher for each test, so
 * no session state carries from one test to the next.
 */
package measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.dispatch.ActionDispatcher;
import app.measurement.*;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import hooks.EventInterceptor;

@RunWith(RobolectricTestRunner.class)
public class L5_AnalyticsTest {
    Context ctx;
    AppMeasurementContext app;
    MeasurementService service;
    ActionDispatcher session;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        app = new AppMeasurementContext(ctx);
        service = new MeasurementService(app);
        // The dispatcher writes its sessions through the same eventManager that the event() helper
        // reads from.
        session = new ActionDispatcher(app.eventManager, 0);
    }

    /**
     * Wraps the runnable in a FutureTask, posts it to the worker and blocks up to 10 seconds,
     * which turns a stalled worker into a TimeoutException instead of a hang.
     */
    private void onWorker(Runnable r) throws Exception {
        FutureTask<Void> task = new FutureTask<>(r, null);
        app.monitor.post(task);
        try {
            task.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /**
     * Returns the first logged event with this name, or null when none was logged, which tests use
     * to assert that no event appeared.
     */
    private StoredEvent event(String name) {
        for (StoredEvent e : app.eventManager.loggedEvents) if (e.name.equals(name)) return e;
        return null;
    }

    private boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MeasurementLogger.TAG)) if (item.msg.contains(text)) return true;
        return false;
    }

    /**
     * Replaces the shadow ActivityManager's process list with one entry for this process, so
     * foreground checks see only the importance given here.
     */
    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = android.os.Process.myPid();
        info.importance = importance;
        shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    @Test
    public void L5_startSession() throws Exception {
        // The referrer is preset so that startSession copies it into the _ssr event as _ffr.
        app.sessionState.storedReferrer.set("store");
        // A time of 5250 ms yields the session id 5250 / 1000 = 5, and passing true marks the
        // start with _aib = 1.
        onWorker(() -> session.startSession(5250, true));
        assertEquals(5L, app.eventManager.userProperties.get("_sid").value);
        assertEquals(5L, (long) app.sessionState.sessionId.get());
        Bundle s = (Bundle) event("_s").value;
        assertEquals(5L, s.getLong("_sid"));
        assertEquals(1L, s.getLong("_aib"));
        assertEquals("store", ((Bundle) event("_ssr").value).getString("_ffr"));
        assertFalse(app.sessionState.startNewSession.get());
    }

    @Test
    public void L5_checkForegroundSession() throws Exception {
        // 400 is ActivityManager.IMPORTANCE_CACHED, so the app counts as background: the flag for
        // a new session is set and no _s is logged.
        setImportance(400);
        onWorker(session::checkForegroundSession);
        assertTrue(app.sessionState.startNewSession.get());
        assertNull(event("_s"));
        // 100 is IMPORTANCE_FOREGROUND, so the pending session starts with the current wall-clock
        // second as its id, allowing 2 seconds of slack, and without _aib.
        setImportance(100);
        onWorker(session::checkForegroundSession);
        long sid = (Long) app.eventManager.userProperties.get("_sid").value;
        assertEquals(System.currentTimeMillis() / 1000, sid, 2);
        assertFalse(((Bundle) event("_s").value).containsKey("_aib"));
        assertTrue(logged("Detected application was in foreground"));
    }

    @Test
    public void L5_updateSession() throws Exception {
        // The first update only records 5250 as the last visible time and starts no session.
        onWorker(() -> session.updateSession(5250, false));
        assertNull(event("_s"));
        assertEquals(5250L, (long) app.sessionState.lastVisibleTime.get());
        // A gap of 1800001 ms is just past the 1800000 that IntFlagProvider returns, so one
        // session starts with id (5250 + 1800001) / 1000 = 1805.
        onWorker(() -> session.updateSession(5250 + 1800001, false));
        assertEquals(1, app.sessionState.sessionStarts);
        assertEquals(1805L, ((Bundle) event("_s").value).getLong("_sid"));
    }

    @Test
    public void L5_TaskRunnable0_measurementEnabled() throws Exception {
        // Kind 0 with false turns measurement off, after which startSession logs no _s event.
        onWorker(new TaskRunnable(app.eventManager, 0, false));
        assertFalse(app.isEnabled());
        onWorker(() -> session.startSession(5250, false));
        assertNull(event("_s"));
    }

    @Test
    public void L5_TaskRunnable1and2_currentScreen() throws Exception {
        String[] sent = new String[1];
        // The sender lambda records package/name, so the assertion below sees exactly what the
        // tracker handed over.
        ScreenTracker tracker = new ScreenTracker(app, (id, name, cls, pkg) -> sent[0] = pkg + "/" + name);
        onWorker(new TaskRunnable(tracker, 1, new ScreenInfo(7, "home", "MainActivity")));
        assertEquals(ctx.getPackageName() + "/home", sent[0]);
        assertTrue(tracker.lastUsed > 0);
        // This relies on the Robolectric clock not moving between constructing the event and
        // reading elapsedRealtime.
        assertEquals(SystemClock.elapsedRealtime(), new TimedScreenEvent(service, "home").startTime);
        // Kind 2 drops the tracker's sender, so the following kind 1 send has no target and logs a
        // failure instead.
        onWorker(new TaskRunnable(new ServiceConnectionInfo(tracker), 2, null));
        assertNull(tracker.sender);
        onWorker(new TaskRunnable(tracker, 1, null));
        assertTrue(logged("Failed to send current screen to service"));
    }

    @Test
    public void L5_TaskRunnable3and4_uploadComponents() throws Exception {
        try {
            // A queued task run before kind 4 sets up the components is rejected with
            // IllegalStateException.
            onWorker(new TaskRunnable(service, () -> {}));
            fail();
        } catch (IllegalStateException expected) {
        }
        // Kind 4 registers and initializes five components, starts the alarm scheduler and shares
        // one remote config store with app.settings.
        onWorker(new TaskRunnable(service, 4, null));
        assertEquals(5, service.registeredComponents);
        assertEquals(5, service.initializedComponents);
        assertTrue(service.componentsReady);
        long start = service.alarmScheduler.startTime.get();
        assertTrue(start > 0);
        assertSame(service.remoteConfigStore, app.settings.remoteConfigStore);
        try {
            // A second initialize of the upload manager throws, which shows that kind 4 already
            // initialized it.
            service.uploadManager.initialize();
            fail();
        } catch (IllegalStateException expected) {
        }
        int[] runs = new int[1];
        // After setup, a runnable task runs exactly once and leaves pendingTasks empty.
        onWorker(new TaskRunnable(service, () -> runs[0]++));
        assertEquals(1, runs[0]);
        assertTrue(service.pendingTasks.isEmpty());
    }

    @Test
    public void L5_TaskRunnable5_eventInterceptor() throws Exception {
        AppMeasurementDynamiteService entry = new AppMeasurementDynamiteService(app);
        EventInterceptor first = new EventInterceptor() {};
        onWorker(new TaskRunnable(entry, 5, first));
        // Setting the same interceptor again is accepted; only a different one is refused.
        onWorker(new TaskRunnable(entry, 5, first));
        try {
            onWorker(new TaskRunnable(entry, 5, new EventInterceptor() {}));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("EventInterceptor already set.", e.getMessage());
        }
        assertSame(first, app.eventManager.interceptor);
        // A null interceptor clears the one that was set, which is the only way shown to replace
        // it.
        onWorker(new TaskRunnable(entry, 5, null));
        assertNull(app.eventManager.interceptor);
    }

    @Test
    public void L5_EventRunnable_EventBatchRunnable() throws Exception {
        EventManager m = app.eventManager;
        EventRecord old = new EventRecord(), next = new EventRecord();
        onWorker(() -> m.logEvent(1000, new Bundle(), "app", "_e"));
        // Swapping in next with count 3 makes one record change and keeps the _e event that was
        // logged at 1000.
        onWorker(new EventRunnable(m, next, 3, 2000, false, old));
        assertSame(next, m.current);
        assertEquals(3, m.storedCount);
        assertEquals(1, m.recordChanges);
        assertNotNull(event("_e"));
        // The batch runnable removes the logged _e, stores old with time 3000 and brings the
        // change count to 2.
        onWorker(new EventBatchRunnable(m, old, 1500, 4, 3000, false, next));
        assertNull(event("_e"));
        assertSame(old, m.stored);
        assertEquals(3000, m.storedTime);
        assertEquals(2, m.recordChanges);
    }

    @Test
    public void L5_AbstractServiceTask_workerThreadGuard() throws Exception {
        try {
            // Called from the test thread, the guard throws; the same call on the worker passes.
            app.eventManager.checkOnWorkerThread();
            fail();
        } catch (IllegalStateException expected) {
        }
        onWorker(app.eventManager::checkOnWorkerThread);
    }

    @Test
    public void L5_PlayStoreVersionChecker() {
        PlayStoreVersionChecker checker = new PlayStoreVersionChecker(service);
        // With no Play Store package installed, the check fails and logs the lookup failure.
        assertFalse(checker.isPlayStoreCompatible());
        assertTrue(logged("Failed to retrieve Play Store version"));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        info.versionCode = 80837300;
        shadowOf(ctx.getPackageManager()).installPackage(info);
        // Once com.android.vending is installed with this version code, the same checker instance
        // passes.
        assertTrue(checker.isPlayStoreCompatible());
    }

    @Test
    public void L5_flagProviders() {
        assertEquals(1800000, IntFlagProvider.INSTANCE.getValue());
        assertEquals(true, BooleanFlagProviderA.INSTANCE.getValue());
        // The finally block puts back true, so later tests in the same JVM start from the default.
        s9_2.b.value = false;
        try {
            assertEquals(false, BooleanFlagProviderA.INSTANCE.getValue());
            assertFalse(app.settings.isEnabled(null, Flags.notifyRecordChanges));
        } finally {
            s9_2.b.value = true;
        }
    }

    @Test
    public void L5_MultiCallbackHandler_logEvent() throws Exception {
        onWorker(new TaskRunnable(service, 4, null));
        MultiCallbackHandler handler = new MultiCallbackHandler(service, 0);
        // An empty appId is refused with a log line and stores nothing.
        handler.logEvent("", new Bundle());
        assertTrue(logged("AppId not known when logging event"));
        Bundle params = new Bundle();
        params.putString("reason", "x");
        handler.logEvent("app-1", params);
        // Waiting on an empty worker task lets the work that logEvent queued finish before the
        // upload manager's events are read.
        onWorker(() -> {});
        StoredEvent e = service.uploadManager.events.get(0);
        assertEquals("app-1", e.appId);
        assertEquals("_err", e.name);
        assertEquals("x", ((Bundle) e.value).getString("reason"));
    }
}
