// Stand-in for the Play services AdLoader.Builder binder: collects native-ad listeners and builds the loader.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.uh;

import java.util.ArrayList;
import java.util.List;

public final class AdLoaderBuilder {
    public final List<uh> listeners = new ArrayList<>();

    public void addNativeListener(uh listener) throws RemoteException {
        listeners.add(listener);
    }

    public AdLoaderBinder build() throws RemoteException {
        return new AdLoaderBinder(listeners);
    }
}
