// Stand-in for the media player's display listener, which feeds its frame-release helper.
package com.google.android.gms.internal.ads;

public final class nu0 {
    public final yo1 b;

    public nu0(yo1 b) {
        this.b = b;
    }
}
