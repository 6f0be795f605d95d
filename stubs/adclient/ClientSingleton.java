// Stand-in for the Play services ads client singleton, which owns the client API factory.
package adclient;

import android.support.v4.media.b_2;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();

    public final b_2 apiFactory = new b_2();
}
