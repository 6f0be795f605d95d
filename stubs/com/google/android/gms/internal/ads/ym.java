// Stand-in for AdMob's NativeAd implementation: a loaded native ad whose binder a is destroyed by e0().
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class ym extends z3.c_2 {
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
