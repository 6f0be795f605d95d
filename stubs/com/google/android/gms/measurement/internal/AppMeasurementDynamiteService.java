// Stand-in for the analytics library's public entry point: carries the runtime context.
package com.google.android.gms.measurement.internal;

import app.measurement.AppMeasurementContext;

public final class AppMeasurementDynamiteService {
    public AppMeasurementContext a;

    public AppMeasurementDynamiteService(AppMeasurementContext a) {
        this.a = a;
    }
}
