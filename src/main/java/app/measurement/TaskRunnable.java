/*
 * Runs one deferred job picked by type: 0 sets measurement enabled, 1 sends the current screen, 2
 * reports a service disconnect, 3 queues a runnable on the service, 4 builds and starts the upload
 * components, 5 installs an event interceptor, and any other value starts a new download for the
 * reading screen. target and argument are cast per case, so they must match the type given at
 * construction or a ClassCastException follows.
 */
package app.measurement;

import android.content.ComponentName;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.dalvirel.ebook.activities.BookReadActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import hooks.EventInterceptor;
import app.ads.DownloadTask;
import time.DeviceClock;
import util.Checks;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object argument;
    public final Object target;

    public TaskRunnable(final Object target, final int type, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {

            // argument must be a Boolean; it is passed with true as the second argument.
            case 0: {
                ((EventManager) target).setMeasurementEnabled((Boolean) argument, true);
                break;
            }

            case 1: {
                ScreenSender sender = ((ScreenTracker) target).sender;
                Object context = ((ScreenTracker) target).context;
                // With no sender, the screen update is dropped after an error is logged.
                if (sender == null) {
                    MeasurementLogger logger = ((AppMeasurementContext) context).logger;
                    AppMeasurementContext.checkReady(logger);
                    logger.error.log("Failed to send current screen to service");
                    break;
                } else {
                    // resetIdleTimer runs only after a send succeeds; a RemoteException skips it
                    // and is logged instead.
                    try {
                        // A null argument sends instance id 0 with null name and class; either way
                        // the app's package name goes along.
                        if (argument == null) {
                            sender.setCurrentScreen(0L, null, null, ((AppMeasurementContext) context).context.getPackageName());
                        } else {
                            ScreenInfo info = ((ScreenInfo) argument);
                            sender.setCurrentScreen(info.instanceId, info.screenName, info.screenClass, ((AppMeasurementContext) context).context.getPackageName());
                        }
                        ((ScreenTracker) target).resetIdleTimer();
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((AppMeasurementContext) context).logger;
                        AppMeasurementContext.checkReady(logger);
                        logger.error.log(e, "Failed to send current screen to the service");
                    }
                    break;
                }
            }

            case 2: {
                ScreenTracker.onServiceDisconnected(((ServiceConnectionInfo) target).tracker, (ComponentName) argument);
                break;
            }

            // Checks come first: the service must be initialized and the call on its worker
            // thread; the runnable then joins pendingTasks, created on first use, and
            // flushPendingTasks runs at once.
            case 3: {
                ((MeasurementService)argument).checkInitialized();
                final Runnable runnable = (Runnable) target;
                ((MeasurementService)argument).getMonitor().checkOnWorkerThread();
                if (((MeasurementService)argument).pendingTasks == null) {
                    ((MeasurementService)argument).pendingTasks = new ArrayList<Runnable>();
                }
                ((MeasurementService)argument).pendingTasks.add(runnable);
                ((MeasurementService)argument).flushPendingTasks();
                break;

            }

            // Creates each upload component in a fixed order, initializing it before storing it on
            // the service; the registered and initialized counters checked below are the ones
            // InitializedComponent updates.
            case 4: {
                MeasurementService service = (MeasurementService) target;
                service.getMonitor().checkOnWorkerThread();
                service.playStoreChecker = new PlayStoreVersionChecker(service);
                final UploadManager uploadManager = new UploadManager(service);
                uploadManager.initialize();
                service.uploadManager = uploadManager;
                final MeasurementConfig config = service.getConfig();
                final RemoteConfigStore remoteConfigStore = service.remoteConfigStore;
                Checks.checkNotNull(remoteConfigStore);
                config.remoteConfigStore = remoteConfigStore;

                final AlarmScheduler alarmScheduler = new AlarmScheduler(service);
                alarmScheduler.initialize();
                service.alarmScheduler = alarmScheduler;

                final SessionTracker sessionTracker = new SessionTracker(service);
                sessionTracker.initialize();
                service.sessionTracker = sessionTracker;

                final HeartbeatTimer heartbeatTimer = new HeartbeatTimer(service, 1);
                heartbeatTimer.initialize();
                service.heartbeatTimer = heartbeatTimer;

                final ClientTask clientTask = new ClientTask(service);
                clientTask.initialize();
                service.clientTask = clientTask;

                service.configLoader = new ConfigLoader(service);
                // A mismatch, such as 5 registered and 4 initialized, is only logged with both
                // counts; startup continues and componentsReady is still set.
                if (service.registeredComponents != service.initializedComponents) {
                    final MeasurementLogger logger = service.getLogger();
                    final Integer registered = service.registeredComponents;
                    final Integer initialized = service.initializedComponents;
                    logger.error.log(registered, "Not all upload components initialized", initialized);
                }
                service.componentsReady = true;
                service.getMonitor().checkOnWorkerThread();
                MeasurementService.checkComponent(service.uploadManager);
                ((UploadManager) service.uploadManager).purgeStaleData();
                // startTime is seeded from System.currentTimeMillis only while it is 0, so a start
                // time already stored is kept.
                if (service.alarmScheduler.startTime.get() == 0L) {
                    ((DeviceClock) service.getClock()).getClass();
                    service.alarmScheduler.startTime.set(System.currentTimeMillis());
                }
                // onComponentsReady comes last, after componentsReady, the stale-data purge and
                // the start time are in place.
                service.onComponentsReady();
                break;
            }

            case 5: {
                final EventManager manager = ((AppMeasurementDynamiteService) target).a.eventManager;
                AppMeasurementContext.checkInitialized(manager);
                final EventInterceptor eventInterceptor = (EventInterceptor) argument;
                manager.checkOnWorkerThread();
                manager.checkInitialized();
                // A new non-null interceptor goes through checkState that none is installed yet;
                // null or the same instance skip it, so null always replaces the current one.
                if (eventInterceptor != null && eventInterceptor != manager.interceptor) {
                    Checks.checkState(manager.interceptor == null, "EventInterceptor already set.");
                }
                manager.interceptor = eventInterceptor;
                break;
            }

            // Shows the BookReadActivity's loading indicator, then runs a new DownloadTask for
            // that activity with argument as its String input.
            default: {
                DownloadTask dt = (DownloadTask) target;
                ((AVLoadingIndicatorView) ((BookReadActivity)dt.target).binding.loadingView).setVisibility(View.VISIBLE);
                new DownloadTask((BookReadActivity)dt.target,2).execute((String)argument);
                break;
            }

        }
    }

    /**
     * Shortcut for type 3 with the service stored in argument and the runnable in target.
     */
    public TaskRunnable(final MeasurementService service, final Runnable runnable) {
        this.type = 3;
        this.argument = service;
        this.target = runnable;
    }
}
