// Stand-in for AdMob's LoadAdError.
package m3;

public class l_2 {
    public final String message;

    public l_2(String message) {
        this.message = message;
    }
}
