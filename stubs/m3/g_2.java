// Stand-in for AdMob's AdSize: its height in dp is what the banner placeholder uses.
package m3;

public class g_2 {
    /** BANNER, 320x50. */
    public static final g_2 i = new g_2(320, 50);
    /** INVALID. */
    public static final g_2 l = new g_2(0, 0);

    public final int height;
    /** Anchored adaptive. */
    public boolean d;

    public g_2(int width, int height) {
        this.height = height;
    }
}
