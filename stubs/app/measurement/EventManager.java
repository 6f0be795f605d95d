// Stand-in for the analytics library's context-side event front end: records events, user properties and records.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hooks.EventInterceptor;
import measurement.AppMeasurementHolder;

public final class EventManager extends AppMeasurementHolder {
    public boolean measurementEnabled = true;
    public EventInterceptor interceptor;
    public EventRecord current;
    public EventRecord stored;
    public int storedCount;
    public long storedTime;
    public int recordChanges;
    public final List<StoredEvent> loggedEvents = new ArrayList<>();
    public final Map<String, StoredEvent> userProperties = new HashMap<>();

    public EventManager(AppMeasurementContext app) {
        super(app);
    }

    public void setMeasurementEnabled(boolean enabled, boolean b) {
        measurementEnabled = enabled;
    }

    public void applyRecord(EventRecord record) {
        current = record;
    }

    // Drops the events and user properties recorded up to time.
    public void resetData(long time, boolean b) {
        loggedEvents.removeIf(e -> e.time <= time);
        userProperties.values().removeIf(e -> e.time <= time);
    }

    public static void updateRecord(EventManager manager, EventRecord record, int count, long time, boolean reset, boolean flag) {
        manager.stored = record;
        manager.storedCount = count;
        manager.storedTime = time;
    }

    public static void notifyRecordChange(EventManager manager, EventRecord target, EventRecord next) {
        if (target != next) {
            manager.recordChanges++;
        }
    }

    public void setUserProperty(long time, Object value, String origin, String name) {
        userProperties.put(name, new StoredEvent(null, name, time, value));
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        loggedEvents.add(new StoredEvent(null, name, time, new Bundle(params)));
    }
}
