// Stand-in for the analytics library's flag value: a flag's current value, starting at its default.
package com.google.android.gms.internal.measurement;

public final class FlagValue<T> {
    public T value;

    public FlagValue(T defaultValue) {
        this.value = defaultValue;
    }

    public T b() {
        return value;
    }
}
