// Stand-in for AdMob's AdListener: every event has an empty default.
package m3;

public abstract class c_2 {
    /** onAdFailedToLoad. */
    public void b(l_2 error) {
    }

    /** onAdLoaded. */
    public void d() {
    }
}
