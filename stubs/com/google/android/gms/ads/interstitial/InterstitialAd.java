// Stand-in for AdMob's InterstitialAd: load delivers a screen.ScreenCallback (or a LoadError) on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;

import errors.LoadError;
import screen.ScreenCallback;
import screen.ScreenLoadCallback;

public abstract class InterstitialAd {

    /**
     * No request is made: context, ad unit id and request are ignored, and only failLoads decides
     * the result.
     */
    public static void load(Context context, String adUnitId, AdRequest request, ScreenLoadCallback callback) {
        final boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.clearResult(new LoadError());
            } else {
                callback.onResult(new ScreenCallback());
            }
        });
    }

    public abstract void setFullScreenContentCallback(com.google.android.gms.ads.FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
