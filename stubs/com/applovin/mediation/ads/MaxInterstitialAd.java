// Stand-in for AppLovin MAX's MaxInterstitialAd: load makes it ready; show reports displayed then hidden on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    public final String adUnitId;
    public final MaxAd ad;
    public MaxAdListener listener;
    public boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd() {};
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = AppLovinSdk.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = !fail;
            if (listener == null) return;
            if (fail) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows a ready ad once; an ad not ready fails to display. */
    public void showAd(String placement) {
        final boolean wasReady = ready;
        ready = false;
        // In this stub, displayed and hidden come back to back with nothing on screen, unlike
        // AppLovin MAX, where hidden follows the user closing the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new MaxError() {});
                return;
            }
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
