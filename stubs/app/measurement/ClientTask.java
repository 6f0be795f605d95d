// Stand-in for the analytics library's ClientTask upload component: built and initialized with the others.
package app.measurement;

public final class ClientTask extends InitializedComponent {
    public ClientTask(MeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
