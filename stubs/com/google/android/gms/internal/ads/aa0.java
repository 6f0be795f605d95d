// Stand-in for a media player constant holder; x0 is a shared marker object.
package com.google.android.gms.internal.ads;

public final class aa0 {
    public static final Object x0 = new Object();
}
