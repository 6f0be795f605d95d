/*
 * Deferred record update that applies the target record on the event manager and updates it with
 * the count and timestamp, with no resetData step first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.q9_2;

public final class EventRunnable implements Runnable {
    public final EventManager service;
    public final EventRecord target;
    public final int count;
    public final long timestamp;
    public final boolean flag;
    public final EventRecord next;

    public EventRunnable(EventManager service, EventRecord target, int count, long timestamp, boolean
            flag, EventRecord next) {
        this.service = service;
        this.target = target;
        this.count = count;
        this.timestamp = timestamp;
        this.flag = flag;
        this.next = next;
    }

    @Override
    public final void run() {
        final EventManager service = this.service;
        final EventRecord target = this.target;
        service.applyRecord(target);
        // Passes false as the fifth argument, where EventBatchRunnable passes true after resetting
        // data.
        EventManager.updateRecord(this.service, this.target, this.count, this.timestamp, false, this.flag);
        q9_2.c();
        // The change from target to next is reported only when notifyRecordChanges is enabled.
        if (((AppMeasurementContext) service.context).settings.isEnabled(null, Flags.notifyRecordChanges)) {
            EventManager.notifyRecordChange(service, target, this.next);
        }
    }
}
