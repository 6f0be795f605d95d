/*
 * Facebook interstitial listener carrying the caller's completion callback, its string and the
 * activity; only the dismiss event acts, reporting completion and then starting the next
 * interstitial load.
 */
package com.dalvirel.ebook.utils;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdManager adManager;

    public final AdCompletionCallback callback;

    public final String adUnitId;

    public final Activity activity;

    public FacebookInterstitialListener(AdManager adManager, AdCompletionCallback adCompletionCallback, String str, Activity activity) {
        this.adManager = adManager;
        this.callback = adCompletionCallback;
        this.adUnitId = str;
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Completion runs before the reload, as in AdCloseAction; onError only returns, so errors
        // reach neither the callback nor a reload through this listener.
        this.callback.onFinished(this.adUnitId);
        this.adManager.loadInterstitial(this.activity);
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Do nothing function
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Do nothing function
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Do nothing function
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // Do nothing function
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Do nothing function
    }

}
