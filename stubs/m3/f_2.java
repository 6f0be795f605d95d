// Stand-in for AdMob's AdRequest: built from its builder.
package m3;

public class f_2 {
    public final g.y0_2 builder;

    public f_2(g.y0_2 builder) {
        this.builder = builder;
    }
}
