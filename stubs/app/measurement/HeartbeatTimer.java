// Stand-in for the analytics library's heartbeat upload component: built and initialized with the others.
package app.measurement;

public final class HeartbeatTimer extends InitializedComponent {
    public HeartbeatTimer(MeasurementService service, int kind) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
