// Stand-in for outlined Kotlin string-concatenation helpers.
package com.google.android.gms.internal.ads;

public final class yf0 {
    public static String s(String a, String b) {
        return a + b;
    }

    public static String p(String a, String b, String c) {
        return a + b + c;
    }
}
