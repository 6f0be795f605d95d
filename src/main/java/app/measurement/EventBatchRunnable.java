/*
 * Deferred record update that applies the target record on the event manager, resets data at the
 * captured timestamp, then updates the record with the count and duration.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.q9_2;

public final class EventBatchRunnable implements Runnable {
    public final EventManager service;
    public final EventRecord target;
    public final long timestamp;
    public final int count;
    public final long duration;
    public final boolean flag;
    public final EventRecord next;

    public EventBatchRunnable(EventManager service, EventRecord target, long timestamp, int count, long
            duration, boolean flag, EventRecord next) {
        this.service = service;
        this.target = target;
        this.timestamp = timestamp;
        this.count = count;
        this.duration = duration;
        this.flag = flag;
        this.next = next;
    }

    @Override
    public final void run() {
        final EventManager service = this.service;
        final EventRecord target = this.target;
        service.applyRecord(target);
        service.resetData(this.timestamp, false);
        // The fifth argument is true here, where EventRunnable passes false, and the long slot
        // carries the duration rather than a timestamp.
        EventManager.updateRecord(this.service, this.target, this.count, this.duration, true, this.flag);
        q9_2.c();
        // The change from target to next is reported only after the update, and only while
        // notifyRecordChanges is enabled.
        if (((AppMeasurementContext) service.context).settings.isEnabled(null, Flags.notifyRecordChanges)) {
            EventManager.notifyRecordChange(service, target, this.next);
        }
    }
}
