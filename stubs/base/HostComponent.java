// Stand-in for the analytics library's context-side component base: its runtime context and ready flag.
package base;

import app.measurement.AppMeasurementContext;

public class HostComponent {
    // The AppMeasurementContext, assigned by whoever builds the component.
    public Object context;
    // Set once the runtime has built the component; checkReady refuses it until then.
    public boolean initialized;

    public HostComponent(int kind) {
    }

    public void checkOnWorkerThread() {
        ((AppMeasurementContext) context).monitor.checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
