// Stand-in for AdMob's NativeAd as a plain type (supertype of z3.c_2 and internal.ads.ym).
package nativeads;

public interface LoadedNativeAd {
}
