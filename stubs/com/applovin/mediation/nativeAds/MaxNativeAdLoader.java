// Stand-in for AppLovin MAX's MaxNativeAdLoader: a load renders into the given view and reports on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdLoader {
    public final String adUnitId;
    /** Loaded ads not yet destroyed. */
    public final List<MaxAd> liveAds = new ArrayList<>();
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub fetches nothing and greys only the media slot, unlike AppLovin MAX, which binds a
     * fetched ad to each slot.
     */
    public void loadAd(MaxNativeAdView view) {
        final boolean fail = AppLovinSdk.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {});
                return;
            }
            MaxAd ad = new MaxAd() {};
            liveAds.add(ad);
            view.render();
            listener.onNativeAdLoaded(view, ad);
        });
    }

    public void destroy(MaxAd ad) {
        liveAds.remove(ad);
    }
}
