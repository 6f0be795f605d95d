// Stand-in for a Play services ads client utility type (the type of sr.b).
package com.google.android.gms.internal.ads;

public interface iu0 {
}
