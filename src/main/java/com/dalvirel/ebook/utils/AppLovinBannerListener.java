/*
 * MAX banner listener that shows the banner container when an ad loads and hides it when a load
 * fails; AdManager.showBanner attaches it with mode 1 after hiding the container. All other banner
 * events are ignored.
 */
package com.dalvirel.ebook.utils;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinBannerListener implements MaxAdViewAdListener {

    /**
     * Both switch branches in each load handler set the same visibility, so mode does not change
     * what happens.
     */
    public final int mode;

    public final FrameLayout layout;

    public AppLovinBannerListener(FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.layout = frameLayout;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Do nothing function
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Do nothing function
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {

        // A failed load leaves the container GONE, so no empty space is reserved for the banner.
        int mode = this.mode;
        View v = this.layout;
        switch (mode) {
            case 0:
                v.setVisibility(View.GONE);
                break;
            default:
                v.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {

        int mode = this.mode;
        View v = this.layout;
        switch (mode) {
            case 0:
                v.setVisibility(View.VISIBLE);
                break;
            default:
                v.setVisibility(View.VISIBLE);
        }
    }

}
