// Stand-in for the analytics library's client of the bound service: reports screens, keeps an idle timer.
package app.measurement;

import android.content.ComponentName;
import android.os.SystemClock;

public final class ScreenTracker extends AbstractServiceTask {
    public ScreenSender sender;
    // Elapsed realtime of the last successful send; the idle timer counts from here.
    public long lastUsed;

    public ScreenTracker(AppMeasurementContext app, ScreenSender sender) {
        this.context = app;
        this.sender = sender;
    }

    public void resetIdleTimer() {
        lastUsed = SystemClock.elapsedRealtime();
    }

    public static void onServiceDisconnected(ScreenTracker tracker, ComponentName name) {
        tracker.sender = null;
    }
}
