// Stand-in for the analytics library's holder of the s9_2 flag set.
package com.google.android.gms.internal.measurement;

public final class q9_2 {
    public static final FlagSupplier<s9_2> b = new FlagSupplier<>(s9_2::new);

    // Loads the flag set before a flag is read; true once it is loaded.
    public static boolean c() {
        return b.a() != null;
    }
}
