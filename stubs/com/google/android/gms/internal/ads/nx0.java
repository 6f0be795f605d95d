// Stand-in for the media player's track selection config (parameter type only).
package com.google.android.gms.internal.ads;

public final class nx0 {
}
