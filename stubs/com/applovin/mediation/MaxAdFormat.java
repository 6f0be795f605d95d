// Stand-in for AppLovin MAX's ad format: the banner's adaptive size.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    /** Banner: 50 dp high on phones, 90 dp (leader) on tablets. */
    public static final MaxAdFormat BANNER = new MaxAdFormat(50, 90);

    public final int phoneHeight;
    public final int tabletHeight;

    public MaxAdFormat(int phoneHeight, int tabletHeight) {
        this.phoneHeight = phoneHeight;
        this.tabletHeight = tabletHeight;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        boolean tablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        return new AppLovinSdkUtils.Size(tablet ? tabletHeight : phoneHeight);
    }
}
