// Stand-in for a media player listener.
package com.google.android.gms.internal.ads;

public interface yh1 {
    void e();
}
