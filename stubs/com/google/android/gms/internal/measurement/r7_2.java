// Stand-in for the analytics library's referrer flag set, loaded before the referrer flag is read.
package com.google.android.gms.internal.measurement;

public final class r7_2 {
}
