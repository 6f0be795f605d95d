// Stand-in for the Play services failure raised while adding ad signals to a URL.
package com.google.android.gms.internal.ads;

public final class z7_2 extends Exception {
    public z7_2(String message) {
        super(message);
    }
}
