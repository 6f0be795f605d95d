// Stand-in for AdMob's AdView (banner): a load shows a grey placeholder and reports to its AdListener on the main looper.
package com.google.android.gms.ads;

import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdListener;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

public class AdView extends FrameLayout {
    public AdSize adSize;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The id is dropped; AdMob's loadAd throws when it is unset, but this one never checks.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without a listener, no placeholder is drawn either.
            if (listener == null) return;
            if (fail) {
                listener.onAdFailedToLoad(new LoadAdError());
                return;
            }
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                    Math.round(adSize.height * getResources().getDisplayMetrics().density)));
            listener.onAdLoaded();
        });
    }

    /** destroy: drops the ad and its listener. */
    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
