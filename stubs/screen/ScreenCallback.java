// Stand-in for AdMob's loaded InterstitialAd: show reports the ad closed (r) on the main looper after show returns; a second show fails (s).
package screen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ScreenCallback extends InterstitialAd implements screens.ScreenCallback {
    public com.bumptech.glide.f_2 callback;
    public boolean shown;

    @Override
    public void setFullScreenContentCallback(com.bumptech.glide.f_2 callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        // An interstitial shows once; the callback is read when the close is reported, so one set
        // just after show still hears it.
        final boolean alreadyShown = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (alreadyShown) {
                callback.s();
            } else {
                callback.r();
            }
        });
    }

    @Override
    public void setCallback(com.bumptech.glide.f_2 callback) {
        setFullScreenContentCallback(callback);
    }
}
