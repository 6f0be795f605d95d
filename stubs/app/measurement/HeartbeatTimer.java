// Stand-in for the analytics library's heartbeat upload component: built and initialized with the others.
package app.measurement;

public final class HeartbeatTimer extends InitializedComponent {
    public final int kind;

    public HeartbeatTimer(MeasurementService service, int kind) {
        super(service);
        this.kind = kind;
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
