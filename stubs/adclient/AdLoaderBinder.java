// Stand-in for the Play services AdLoader binder: a load delivers a blank native ad to every registered listener.
package adclient;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.ym;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderBinder {
    public final List<uh> listeners;

    public AdLoaderBinder(List<uh> listeners) {
        this.listeners = new ArrayList<>(listeners);
    }

    // Reports on the main looper, as the SDK does; a failed load (MobileAds.failLoads) delivers nothing.
    public void load() {
        final boolean fail = com.google.android.gms.ads.MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) return;
            ym ad = new ym();
            for (uh listener : listeners) {
                listener.onLoaded(ad);
            }
        });
    }
}
