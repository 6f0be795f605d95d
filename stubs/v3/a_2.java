// Stand-in for AdMob's InterstitialAd: load delivers a screen.ScreenCallback (or a LoadError) on the main looper.
package v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import errors.LoadError;
import screen.ScreenCallback;
import screen.ScreenLoadCallback;

public abstract class a_2 {

    /** load. */
    public static void a(Context context, String adUnitId, m3.f_2 request, ScreenLoadCallback callback) {
        final boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.clearResult(new LoadError());
            } else {
                callback.onResult(new ScreenCallback());
            }
        });
    }

    /** setFullScreenContentCallback. */
    public abstract void b(com.bumptech.glide.f_2 callback);

    /** show. */
    public abstract void c(Activity activity);
}
