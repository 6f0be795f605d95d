// Stand-in for AdMob's AdRequest: built from its builder.
package m3;

public class f_2 {
    public f_2(g.y0_2 builder) {
    }
}
