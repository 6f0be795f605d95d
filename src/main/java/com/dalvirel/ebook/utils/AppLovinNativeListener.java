/*
 * Handles MAX native ad loads by swapping the newly loaded ad into AdManager and putting its view
 * into the given container. Click and failure events are ignored, so on failure the container is
 * left as it was.
 */
package com.dalvirel.ebook.utils;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeListener extends MaxNativeAdListener {

    public final AdManager adManager;

    public final FrameLayout layout;

    public AppLovinNativeListener(AdManager adManager, FrameLayout frameLayout) {
        this.adManager = adManager;
        this.layout = frameLayout;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        // Do nothing function
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {

        AdManager adManager = this.adManager;
        // The earlier ad is destroyed through the manager's native loader before its reference is
        // replaced, so only the latest ad stays held; this needs applovinNativeLoader set whenever
        // an earlier ad exists.
        MaxAd previousAd = adManager.applovinNativeAd;
        if (previousAd != null) {
            adManager.applovinNativeLoader.destroy(previousAd);
        }
        adManager.applovinNativeAd = maxAd;
        FrameLayout frameLayout = this.layout;
        frameLayout.removeAllViews();
        frameLayout.addView(maxNativeAdView);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
