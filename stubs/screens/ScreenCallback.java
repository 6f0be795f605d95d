// Stand-in for AdMob's InterstitialAd as show/setCallback (the same ad as InterstitialAd's show/setFullScreenContentCallback).
package screens;

import android.app.Activity;

public interface ScreenCallback {
    void show(Activity activity);

    void setCallback(com.google.android.gms.ads.FullScreenContentCallback callback);
}
