// Stand-in for the media player's DisplayHelper: register (q) and unregister (a) a display listener.
package com.google.android.gms.internal.ads;

public interface vo1 {
    void q(nu0 listener);

    void a();
}
