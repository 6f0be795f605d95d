// Stand-in for AdMob's LoadAdError.
package m3;

public class l_2 {
}
