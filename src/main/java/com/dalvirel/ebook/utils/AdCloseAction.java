/*
 * AdMob full-screen callback that AdManager.showAd attaches before showing an interstitial;
 * whether the ad is dismissed or fails to show, it reports the stored string to the caller and
 * starts loading the next interstitial.
 */
package com.dalvirel.ebook.utils;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCloseAction extends FullScreenContentCallback {


  public final AdManager adManager;

  public final AdCompletionCallback callback;

  public final String adUnitId;

  public final Activity activity;

  public AdCloseAction(AdManager adManager, AdCompletionCallback adCompletionCallback, String str, Activity activity) {
    this.adManager = adManager;
    this.callback = adCompletionCallback;
    this.adUnitId = str;
    this.activity = activity;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
      // The caller's continuation runs first, then the next interstitial load starts for the same
      // activity.
      this.callback.onFinished(this.adUnitId);
      this.adManager.loadInterstitial(this.activity);
  }

  @Override
  public final void onAdFailedToShowFullScreenContent() {
      this.callback.onFinished(this.adUnitId);
      this.adManager.loadInterstitial(this.activity);
  }
}
