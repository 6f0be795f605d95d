// Stand-in for AdMob's loaded InterstitialAd: show reports the ad dismissed on the main looper after show returns; a second show fails to show.
package screen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ScreenCallback extends InterstitialAd implements screens.ScreenCallback {
    public FullScreenContentCallback callback;
    public boolean shown;

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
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
                callback.onAdFailedToShowFullScreenContent();
            } else {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    @Override
    public void setCallback(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
