// Stand-in for the analytics library's service-side component base: the service it belongs to.
package app.measurement;

public class ServiceComponent {
    public final MeasurementService service;

    public ServiceComponent(MeasurementService service) {
        this.service = service;
    }
}
