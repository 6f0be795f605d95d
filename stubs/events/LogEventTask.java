// Stand-in for the analytics library's worker-thread half of EventLogger.logEvent: stores an _err event for an app.
package events;

import android.os.Bundle;

import app.measurement.MeasurementService;
import app.measurement.MultiCallbackHandler;

public final class LogEventTask implements Runnable {
    public final MultiCallbackHandler handler;
    public final String appId;
    public final Bundle params;

    public LogEventTask(MultiCallbackHandler handler, String appId, Bundle params) {
        this.handler = handler;
        this.appId = appId;
        this.params = params;
    }

    @Override
    public void run() {
        MeasurementService service = (MeasurementService) handler.delegate;
        service.getMonitor().checkOnWorkerThread();
        MeasurementService.checkComponent(service.uploadManager);
        service.uploadManager.storeEvent(appId, "_err", params);
    }
}
