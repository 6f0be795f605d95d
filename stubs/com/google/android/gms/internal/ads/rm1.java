// Stand-in for the media player's SequenceableLoader.
package com.google.android.gms.internal.ads;

public interface rm1 {
    void f(long positionUs);

    boolean s(long positionUs);

    long zzc();

    long b();

    boolean Z();
}
