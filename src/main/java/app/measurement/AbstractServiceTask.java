/*
 * Host-component base whose final worker-thread check first requires the context's monitor to be
 * ready, then has that monitor verify the thread.
 */
package app.measurement;

import base.HostComponent;

public abstract class AbstractServiceTask extends HostComponent
{
    @Override
    public final void checkOnWorkerThread() {
        final ServiceMonitor monitor = ((AppMeasurementContext)this.context).monitor;
        AppMeasurementContext.checkReady(monitor);
        monitor.checkOnWorkerThread();
    }

    protected AbstractServiceTask() {
        super(0);
    }
}
