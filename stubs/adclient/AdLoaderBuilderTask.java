// Stand-in for the Play services ads task that creates an AdLoader.Builder binder (remote or local).
package adclient;

import android.content.Context;
import com.google.android.gms.ads.internal.client.ClientApiBroker;

import com.google.android.gms.internal.ads.vk;

public final class AdLoaderBuilderTask {
    public final ClientApiBroker apiFactory;

    public AdLoaderBuilderTask(ClientApiBroker apiFactory, Context context, String adUnitId, vk adapterCreator) {
        this.apiFactory = apiFactory;
    }

    // There is no remote side here, so both paths create the builder through the factory.
    public Object execute(Context context, boolean remoteOnly) {
        return apiFactory.newAdLoaderBuilder();
    }
}
