// Stand-in for the analytics library's numeric flag set.
package com.google.android.gms.internal.measurement;

public final class j7_2 {
    // Session timeout in milliseconds: 30 minutes.
    public static final FlagValue<Long> y = new FlagValue<>(1800000L);
}
