// Stand-in for the analytics library's service config loader; not an upload component, so not counted.
package app.measurement;

public final class ConfigLoader extends ServiceComponent {
    public ConfigLoader(MeasurementService service) {
        super(service);
    }
}
