// Stand-in for the media player's fixed track selection (built from a group, track indices and a config; nothing reads them).
package com.google.android.gms.internal.ads;

public final class xm1 {
    public xm1(wy group, int[] tracks, nx0 config) {
    }
}
