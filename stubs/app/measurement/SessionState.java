// Stand-in for the analytics library's persisted session state.
package app.measurement;

import android.content.SharedPreferences;

import base.HostComponent;

public final class SessionState extends HostComponent {
    public final StoredValue<Boolean> startNewSession;
    public final StoredValue<Long> lastVisibleTime;
    public final StoredValue<Long> sessionId;
    public final StoredValue<String> storedReferrer;
    public int sessionStarts;

    public SessionState(AppMeasurementContext app) {
        super(0);
        this.context = app;
        SharedPreferences prefs = app.prefs();
        startNewSession = new StoredValue<>(prefs, "start_new_session", false);
        lastVisibleTime = new StoredValue<>(prefs, "last_visible_time", 0L);
        sessionId = new StoredValue<>(prefs, "session_id", 0L);
        storedReferrer = new StoredValue<>(prefs, "stored_referrer", null);
    }

    public boolean isSessionExpired(long now) {
        return now - lastVisibleTime.get() > (Integer) Flags.sessionTimeout.value();
    }

    public void onSessionStart() {
        sessionStarts++;
    }
}
