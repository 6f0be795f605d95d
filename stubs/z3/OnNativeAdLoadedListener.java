// Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener: hears each loaded native ad.
package z3;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(c_2 ad);
}
