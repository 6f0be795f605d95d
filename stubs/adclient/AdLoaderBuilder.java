// Stand-in for the Play services AdLoader.Builder binder: collects native-ad listeners and builds the loader.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.vk;

import java.util.ArrayList;
import java.util.List;

public final class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final vk adapterCreator;
    public final List<uh> listeners = new ArrayList<>();

    public AdLoaderBuilder(Context context, String adUnitId, vk adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public void addNativeListener(uh listener) throws RemoteException {
        listeners.add(listener);
    }

    public AdLoaderBinder build() throws RemoteException {
        return new AdLoaderBinder(adUnitId, listeners);
    }
}
