// Stand-in for the Play services ads client utilities holder.
package com.google.android.gms.internal.ads;

public final class sr implements iu0 {
    public static final sr b = new sr();
}
