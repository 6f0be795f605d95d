package com.dalvirel.ebook.utils;

import android.app.Activity;

/**
 * Both hooks end the caller's interstitial step with the same unit string, then start loading the
 * next interstitial.
 */
public final class AdCloseAction extends com.bumptech.glide.f_2 {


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
  public final void r() {
      this.callback.onFinished(this.adUnitId);
      this.adManager.loadInterstitial(this.activity);
  }

  @Override
  public final void s() {
      this.callback.onFinished(this.adUnitId);
      this.adManager.loadInterstitial(this.activity);
  }
}
