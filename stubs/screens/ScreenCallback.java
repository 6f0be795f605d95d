// Stand-in for AdMob's InterstitialAd as show/setCallback (the same ad as InterstitialAd's c/b).
package screens;

import android.app.Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface ScreenCallback {
    void show(Activity activity);

    void setCallback(com.google.android.gms.ads.FullScreenContentCallback callback);
}
