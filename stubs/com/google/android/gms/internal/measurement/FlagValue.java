// Stand-in for the analytics library's flag value: a flag's default, which a remote value may replace.
package com.google.android.gms.internal.measurement;

public final class FlagValue<T> {
    public final String name;
    public T value;

    public FlagValue(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public T b() {
        return value;
    }
}
