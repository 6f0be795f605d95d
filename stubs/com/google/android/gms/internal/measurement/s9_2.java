// Stand-in for the analytics library's boolean flag set (record and session flags).
package com.google.android.gms.internal.measurement;

public final class s9_2 {
    public static final FlagValue<Boolean> a = new FlagValue<>(true);
    public static final FlagValue<Boolean> b = new FlagValue<>(true);
    public static final FlagValue<Boolean> c = new FlagValue<>(true);
    public static final FlagValue<Boolean> d = new FlagValue<>(true);
}
