// Stand-in for the analytics library's holder of the r7_2 flag set.
package com.google.android.gms.internal.measurement;

public final class q7_2 {
    public static final q7_2 b = new q7_2();

    public final FlagSupplier<r7_2> a = new FlagSupplier<>(r7_2::new);
}
