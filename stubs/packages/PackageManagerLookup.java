// Stand-in for Play services' package-manager lookup: a wrapper for a context, or null without one.
package packages;

import android.content.Context;

import com.google.android.gms.internal.ads.xd;

public final class PackageManagerLookup {
    public static xd get(Context context) {
        return context == null ? null : new xd(context);
    }
}
