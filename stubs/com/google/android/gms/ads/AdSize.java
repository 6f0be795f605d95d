// Stand-in for AdMob's AdSize: its height in dp is what the banner placeholder uses.
package com.google.android.gms.ads;

public class AdSize {
    /** BANNER, 320x50. */
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int height;
    /** Anchored adaptive. */
    public boolean d;

    public AdSize(int width, int height) {
        this.height = height;
    }
}
