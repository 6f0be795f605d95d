// Stand-in for AdMob's native-ad-loaded listener wrapper: kind 1 forwards each loaded native ad to the app's listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public class uh {
    public final OnNativeAdLoadedListener listener;
    public final int kind;

    public uh(OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /** Called by the AdLoader with each loaded ad. */
    public void onLoaded(ym ad) {
        if (kind == 1) {
            listener.onNativeAdLoaded(ad);
        }
    }
}
