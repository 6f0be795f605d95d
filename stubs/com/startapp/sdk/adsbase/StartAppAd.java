// Stand-in for StartApp's interstitial StartAppAd: load and show report to their listeners on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        final boolean fail = StartAppSDK.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !fail;
            if (fail) {
                listener.onFailedToReceiveAd(this);
            } else {
                listener.onReceiveAd(this);
            }
        });
    }

    /** Shows a loaded ad once: displayed, then hidden; without one, not displayed. */
    public boolean showAd(AdDisplayListener listener) {
        final boolean wasLoaded = loaded;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!wasLoaded) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return wasLoaded;
    }
}
