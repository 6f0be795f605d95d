// Stand-in for the Play services AdLoader binder: a load delivers a blank native ad to every registered listener.
package adclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.ym;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderBinder {
    public final String adUnitId;
    public final List<uh> listeners;
    // Every ad this loader has delivered, oldest first.
    public final List<ym> loaded = new ArrayList<>();

    public AdLoaderBinder(String adUnitId, List<uh> listeners) {
        this.adUnitId = adUnitId;
        this.listeners = new ArrayList<>(listeners);
    }

    // Reports on the main looper, as the SDK does; a failed load (MobileAds.failLoads) delivers nothing.
    public void load(Context context, Object request) {
        final boolean fail = com.google.android.gms.ads.MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) return;
            ym ad = new ym();
            loaded.add(ad);
            for (uh listener : listeners) {
                listener.onLoaded(ad);
            }
        });
    }
}
