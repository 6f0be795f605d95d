// Stand-in for AdMob's InterstitialAd as show/setCallback (the same ad as v3.a_2's c/b).
package screens;

import android.app.Activity;

public interface ScreenCallback {
    void show(Activity activity);

    void setCallback(com.bumptech.glide.f_2 callback);
}
