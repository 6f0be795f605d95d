// Stand-in for the media player's fixed track selection: a group, the chosen track indices and a config.
package com.google.android.gms.internal.ads;

public final class xm1 {
    public final wy group;
    public final int[] tracks;
    public final nx0 config;

    public xm1(wy group, int[] tracks, nx0 config) {
        this.group = group;
        this.tracks = tracks;
        this.config = config;
    }
}
