// Stand-in for AdMob's AdRequest.Builder under its shrunk name (kind 17 builds an ad request).
package g;

public class y0_2 {
    public y0_2(int kind) {
    }
}
