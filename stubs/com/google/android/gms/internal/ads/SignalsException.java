// Stand-in for the Play services failure raised while adding ad signals to a URL.
package com.google.android.gms.internal.ads;

public final class SignalsException extends Exception {
    public SignalsException(String message) {
        super(message);
    }
}
