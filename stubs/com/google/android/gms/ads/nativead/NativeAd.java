// Stand-in for AdMob's NativeAd (abstract).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd implements nativeads.LoadedNativeAd {
}
