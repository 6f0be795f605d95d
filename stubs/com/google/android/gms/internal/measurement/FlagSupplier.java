// Stand-in for the analytics library's flag-set supplier: builds its flag set on first use.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class FlagSupplier<T> {
    private final Supplier<T> factory;
    private T instance;

    public FlagSupplier(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T a() {
        if (instance == null) {
            instance = factory.get();
        }
        return instance;
    }
}
