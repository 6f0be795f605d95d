// Stand-in for the analytics library's service-side core: owns the upload components.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

import time.DeviceClock;

public final class MeasurementService {
    public AppMeasurementContext app;
    public RemoteConfigStore remoteConfigStore = new RemoteConfigStore();
    public int registeredComponents;
    public int initializedComponents;
    public List<Runnable> pendingTasks;
    public boolean componentsReady;
    public PlayStoreVersionChecker playStoreChecker;
    public UploadManager uploadManager;
    public AlarmScheduler alarmScheduler;
    public SessionTracker sessionTracker;
    public HeartbeatTimer heartbeatTimer;
    public ClientTask clientTask;
    public ConfigLoader configLoader;

    public MeasurementService(AppMeasurementContext app) {
        this.app = app;
    }

    public void checkInitialized() {
        if (!componentsReady) {
            throw new IllegalStateException("Service not initialized");
        }
    }

    public ServiceMonitor getMonitor() {
        return app.monitor;
    }

    public MeasurementConfig getConfig() {
        return app.settings;
    }

    public MeasurementLogger getLogger() {
        return app.logger;
    }

    public DeviceClock getClock() {
        return app.clock;
    }

    public void flushPendingTasks() {
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    // Tasks queued before the components were ready run now.
    public void onComponentsReady() {
        if (pendingTasks != null) {
            flushPendingTasks();
        }
    }

    public static void checkComponent(InitializedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        component.checkInitialized();
    }
}
