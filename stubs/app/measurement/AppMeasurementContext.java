// Stand-in for the analytics library's runtime context: builds and holds the context-side components.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import base.HostComponent;
import time.DeviceClock;

public final class AppMeasurementContext {
    public final Context context;
    public final ServiceMonitor monitor;
    public final MeasurementLogger logger;
    // One config under both names its callers use.
    public final MeasurementConfig settings;
    public final MeasurementConfig config;
    // One event manager under both names its callers use.
    public final EventManager eventManager;
    public final EventManager events;
    public final SessionState sessionState;
    public final DeviceClock clock = new DeviceClock();

    public AppMeasurementContext(Context context) {
        this.context = context;
        this.monitor = ready(new ServiceMonitor(this));
        this.logger = ready(new MeasurementLogger(this));
        this.settings = this.config = new MeasurementConfig();
        this.eventManager = this.events = ready(new EventManager(this));
        this.sessionState = ready(new SessionState(this));
    }

    private static <T extends HostComponent> T ready(T component) {
        component.initialized = true;
        return component;
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    // Measurement is on until EventManager.setMeasurementEnabled turns it off.
    public boolean isEnabled() {
        return eventManager.measurementEnabled;
    }

    public SessionState getSessionHelper() {
        return sessionState;
    }

    // Throws unless the component has been created and initialized.
    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        ((HostComponent) component).checkInitialized();
    }

    public static void checkInitialized(EventManager component) {
        checkReady(component);
    }

    public static void checkState(Object component) {
        checkReady(component);
    }

    public static void checkLogger(Object component) {
        checkReady(component);
    }

    public static void checkEventManager(Object component) {
        checkReady(component);
    }
}
