// Stand-in for a Play services ads flag holder; d is the search-ads host path flag.
package com.google.android.gms.internal.ads;

public final class re {
    public static final re d = new re("localhost/search/ads");

    public final Object value;

    public re(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
