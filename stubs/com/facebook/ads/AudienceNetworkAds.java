// Stand-in for Audience Network's SDK entry (no network) and the test switch that makes its loads fail.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** Set by a test: while true, every Audience Network load reports a failure. */
    public static boolean failLoads;

    public static void initialize(Context context) {
    }
}
