// Stand-in for the media player's frame-release helper: keeps the display refresh rate and vsync period.
package com.google.android.gms.internal.ads;

import android.view.Display;

public final class yo1 {
    public float refreshRate;
    public long vsyncPeriodNs = -1;

    public static void a(yo1 helper, Display display) {
        if (display == null) {
            return;
        }
        helper.refreshRate = display.getRefreshRate();
        helper.vsyncPeriodNs = (long) (1_000_000_000L / helper.refreshRate);
    }
}
