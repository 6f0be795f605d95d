// Stand-in for the Play services FutureCallback: onSuccess (e) and onFailure (s).
package com.google.android.gms.internal.ads;

public interface n01 {
    void e(Object result);

    void s(Throwable throwable);
}
