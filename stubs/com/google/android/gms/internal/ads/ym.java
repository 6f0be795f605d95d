// Stand-in for AdMob's NativeAd implementation: a loaded native ad whose binder a is destroyed by e0().
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.nativead.NativeAd;

public class ym extends NativeAd {
    public final Binder a = new Binder();

    /** The native-ad binder. */
    public static class Binder {
        public boolean destroyed;

        /** destroy. */
        public void e0() throws RemoteException {
            destroyed = true;
        }
    }
}
