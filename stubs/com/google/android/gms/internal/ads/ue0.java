// Stand-in for the media player's listener-set event, invoked once per listener.
package com.google.android.gms.internal.ads;

public interface ue0 {
    void d(Object listener);
}
