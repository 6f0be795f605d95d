/*
 * AdMob ad listener that moves a loaded ad view from AdManager into a container and shows it, or
 * hides the container when loading fails. mode picks the view: 0 uses admobAdView, and any other
 * value uses admobBanner, which is what showBanner's 1 selects.
 */
package com.dalvirel.ebook.utils;

import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LayoutVisibilityCallback extends AdListener {
    public final int mode;

    public final AdManager adManager;

    public final FrameLayout layout;

    public LayoutVisibilityCallback(AdManager adManager, FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.adManager = adManager;
        this.layout = frameLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {

        int mode = this.mode;
        FrameLayout layout = this.layout;
        switch (mode) {
            case 0:
                layout.setVisibility(View.GONE);
                break;
            default:
                layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onAdLoaded() {

        int mode = this.mode;
        AdManager adManager = this.adManager;
        FrameLayout layout = this.layout;
        // In both branches existing children are removed first, so a repeated load of the same
        // view does not add it a second time; Android rejects adding a view that already has a
        // parent.
        switch (mode) {
            case 0:
                layout.removeAllViews();
                layout.addView(adManager.admobAdView);
                layout.setVisibility(View.VISIBLE);
                break;
            default:
                layout.removeAllViews();
                layout.addView(adManager.admobBanner);
                layout.setVisibility(View.VISIBLE);
        }
    }

}
