// Stand-in for StartApp's Banner: a load shows a grey placeholder; hideBanner hides it.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {
    /** Height of the placeholder in dp. */
    public final int heightDp;

    public Banner(Context context) {
        this(context, 50);
    }

    Banner(Context context, int heightDp) {
        super(context);
        this.heightDp = heightDp;
    }

    public void loadAd() {
        final boolean fail = StartAppSDK.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A load made while failLoads was set leaves the banner unchanged and reports the
            // failure to nothing.
            if (fail) return;
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                    Math.round(heightDp * getResources().getDisplayMetrics().density)));
            setVisibility(VISIBLE);
        });
    }

    public void hideBanner() {
        setVisibility(GONE);
    }
}
