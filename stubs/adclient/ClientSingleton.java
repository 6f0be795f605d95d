// Stand-in for the Play services ads client singleton, which owns the client API factory.
package adclient;

import com.google.android.gms.ads.internal.client.ClientApiBroker;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();

    public final ClientApiBroker apiFactory = new ClientApiBroker();
}
