// Stand-in for the Play services ad info: its signal collector and the URL signal appender.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class AdInfo {
    public final Signals b;

    public AdInfo(String adId) {
        this.b = new Signals(adId);
    }

    // Adds the signals as the "ms" query parameter; a URL that already has one is refused.
    public static Uri c(Uri uri, String signals) throws SignalsException {
        if (uri.getQueryParameter("ms") != null) {
            throw new SignalsException("Query parameter already exists: ms");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    public static final class Signals {
        public final String adId;

        public Signals(String adId) {
            this.adId = adId;
        }

        public String c(Context context) {
            return adId + "." + context.getPackageName();
        }
    }
}
