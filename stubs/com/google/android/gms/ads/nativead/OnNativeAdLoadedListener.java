// Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener: hears each loaded native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
