// Stand-in for the analytics library's holder of the j7_2 flag set.
package com.google.android.gms.internal.measurement;

public final class h7_2 {
    public static final FlagSupplier<j7_2> b = new FlagSupplier<>(j7_2::new);
}
