// Stand-in for Play services ConnectionCallbacks: hears a client connect or lose its connection.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    boolean c();
}
