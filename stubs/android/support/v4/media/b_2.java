// Stand-in for the Play services ads client API factory (the broker that creates the remote ad objects).
package android.support.v4.media;

import android.content.Context;

import adclient.AdLoaderBuilder;

import com.google.android.gms.internal.ads.vk;

public final class b_2 {
    public AdLoaderBuilder newAdLoaderBuilder(Context context, String adUnitId, vk adapterCreator) {
        return new AdLoaderBuilder(context, adUnitId, adapterCreator);
    }
}
