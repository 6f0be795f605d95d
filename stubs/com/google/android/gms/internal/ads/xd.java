// Stand-in for Play services' package-manager wrapper: reads package info through its context.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class xd {
    public final Context context;

    public xd(Context context) {
        this.context = context;
    }

    public PackageInfo c(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
