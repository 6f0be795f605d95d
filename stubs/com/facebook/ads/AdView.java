// Stand-in for Audience Network's banner AdView: a load shows a grey placeholder on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public final AdSize adSize;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /**
     * Shows a grey placeholder instead of requesting an ad, and tells no listener; with failLoads
     * set nothing changes.
     */
    public void loadAd() {
        final boolean fail = AudienceNetworkAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail || destroyed) return;
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                    Math.round(adSize.height * getResources().getDisplayMetrics().density)));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
