// Stand-in for the analytics library's SessionTracker upload component: built and initialized with the others.
package app.measurement;

public final class SessionTracker extends InitializedComponent {
    public SessionTracker(MeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
