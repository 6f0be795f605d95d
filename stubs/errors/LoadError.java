// Stand-in for AdMob's LoadAdError as the interstitial load callback receives it.
package errors;

public class LoadError extends m3.l_2 {
}
