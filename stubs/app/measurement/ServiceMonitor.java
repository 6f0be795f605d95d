// Stand-in for the analytics library's worker thread: runs posted tasks in order on one thread.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.HostComponent;

public final class ServiceMonitor extends HostComponent {
    private ExecutorService executor;
    private volatile Thread thread;

    public ServiceMonitor(AppMeasurementContext app) {
        super(0);
        this.context = app;
    }

    // The thread starts with the first post.
    public synchronized void post(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "Measurement Worker");
                t.setDaemon(true);
                thread = t;
                return t;
            });
        }
        executor.execute(task);
    }

    @Override
    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
