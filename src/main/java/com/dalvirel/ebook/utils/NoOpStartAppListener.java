/*
 * StartApp ad event listener that ignores both received and failed ads; loadInterstitial passes it
 * when preloading a StartApp interstitial.
 */
package com.dalvirel.ebook.utils;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class NoOpStartAppListener implements AdEventListener {
    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        // Do nothing function
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // Do nothing function
    }

}
