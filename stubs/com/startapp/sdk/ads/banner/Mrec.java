// Stand-in for StartApp's Mrec: a 250 dp high banner.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Mrec extends Banner {
    public Mrec(Context context) {
        super(context, 250);
    }
}
