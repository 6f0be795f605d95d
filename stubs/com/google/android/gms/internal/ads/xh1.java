// Stand-in for a media player source type (parameter type only).
package com.google.android.gms.internal.ads;

public final class xh1 {
}
