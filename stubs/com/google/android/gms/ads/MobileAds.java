// Stand-in for AdMob's MobileAds: starts the SDK (no network) and holds the test switch that makes AdMob loads fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Set by a test: while true, every AdMob load reports a failure. */
    public static boolean failLoads;

    public static boolean initialized;

    /** Starts the SDK, then reports completion on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
