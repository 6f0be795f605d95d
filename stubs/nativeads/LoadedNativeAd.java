// Stand-in for AdMob's NativeAd as a plain type (supertype of nativead.NativeAd and internal.ads.ym).
package nativeads;

public interface LoadedNativeAd {
}
