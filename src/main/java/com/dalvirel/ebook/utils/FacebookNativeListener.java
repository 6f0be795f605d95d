/*
 * Logs Facebook native ad events and, when an ad finishes loading, renders it with the SDK's
 * NativeAdView template into a given container. It renders only the ad that AdManager currently
 * holds in facebookNativeAd, so loads for an ad object that has since been replaced are only
 * logged.
 */
package com.dalvirel.ebook.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FacebookNativeListener implements NativeAdListener {

    public final AdManager adManager;

    public final FrameLayout layout;

    public final Activity activity;

    public FacebookNativeListener(FragmentActivity activity, FrameLayout frameLayout, AdManager adManager) {
        this.adManager = adManager;
        this.layout = frameLayout;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {

        Log.d("ContentValues", "Native ad is Loaded!");
        AdManager adManager = this.adManager;
        NativeAd nativeAd = adManager.facebookNativeAd;
        // Both a null field and a different ad object skip rendering; the container's visibility
        // changes only on this matched path.
        if (nativeAd != null && nativeAd == ad) {
            FrameLayout frameLayout = this.layout;
            frameLayout.setVisibility(View.VISIBLE);
            NativeAd loadedAd = adManager.facebookNativeAd;
            View renderNative = NativeAdView.render(this.activity, loadedAd);
            // The rendered view is added without removing existing children and gets a fixed
            // height of 800 pixels, since LayoutParams sizes are in pixels.
            frameLayout.addView(renderNative, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Load failures are only logged; the container keeps its current visibility.
        Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("ContentValues", "Native ad finished downloading all assets.");
    }
}
