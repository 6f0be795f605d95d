// Stand-in for AdMob's NativeAd (abstract).
package z3;

public abstract class c_2 implements nativeads.LoadedNativeAd {
}
