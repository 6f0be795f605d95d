// Stand-in for the media player's track group (parameter type only).
package com.google.android.gms.internal.ads;

public final class wy {
}
