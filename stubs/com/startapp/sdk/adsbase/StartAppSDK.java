// Stand-in for StartApp's SDK entry (no network): consent and init have nothing to set up; holds the test switch that makes StartApp loads fail.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    /** Set by a test: while true, every StartApp load reports a failure. */
    public static boolean failLoads;

    public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
