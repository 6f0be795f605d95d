// Stand-in for AdMob's FullScreenContentCallback: hears a full-screen ad close or fail to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }
}
