// Stand-in for the analytics library's initialized context-side component, as the session code sees it.
package measurement;

import app.measurement.AbstractServiceTask;

public class AppMeasurementHolder extends AbstractServiceTask {
    // The same AppMeasurementContext as context.
    public final Object measurementContext;

    public AppMeasurementHolder(Object measurementContext) {
        this.context = measurementContext;
        this.measurementContext = measurementContext;
    }
}
