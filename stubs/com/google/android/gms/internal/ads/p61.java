// Stand-in for Kotlin's Intrinsics: checkNotNullParameter (h) and areEqual (a).
package com.google.android.gms.internal.ads;

public final class p61 {
    public static void h(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
