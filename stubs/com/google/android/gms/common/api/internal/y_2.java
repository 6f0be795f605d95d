// Stand-in for Play services GoogleApiClient.ConnectionCallbacks (onConnected g, onConnectionSuspended p, c).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface y_2 {
    void g(Bundle connectionHint);

    void p(int cause);

    boolean c();
}
