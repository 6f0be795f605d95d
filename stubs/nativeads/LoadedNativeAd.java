// Stand-in for AdMob's NativeAd as a plain type (supertype of NativeAd and internal.ads.ym).
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface LoadedNativeAd {
}
