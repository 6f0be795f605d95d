// Stand-in for a Play services api-internal type whose e() answers a yes/no state.
package com.google.android.gms.common.api.internal;

public interface x_2 {
    boolean e();
}
