/*
 * Pairs a screen event name with its creation time from SystemClock.elapsedRealtime, which counts
 * since boot and ignores wall-clock changes.
 */
package app.measurement;

import android.os.SystemClock;

import time.DeviceClock;

public final class TimedScreenEvent
{
    public final String name;
    public final long startTime;

    public TimedScreenEvent(final MeasurementService service, final String name) {
        this.name = name;
        ((DeviceClock) service.getClock()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
