package com.dalvirel.ebook.utils;

/**
 * AdManager passes back the same unit string it received in showAd.
 */
public
interface AdCompletionCallback {

  /**
   * Called when the interstitial step is done, whether or not an ad was shown.
   */
  void onFinished(String unitId);
}
