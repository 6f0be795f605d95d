/*
 * Counts each component as registered on its service at construction and as initialized after its
 * one initialize call, so the two service counters match once all have run.
 */
package app.measurement;

public abstract class InitializedComponent extends ServiceComponent {
    public boolean initialized;

    public InitializedComponent(MeasurementService service) {
        super(service);
        this.service.registeredComponents++;
    }

    public final void initialize() {
        if (!this.initialized) {
            this.onInitialize();
            service.initializedComponents++;
            // If onInitialize throws, neither the counter nor the flag changes.
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();
}
