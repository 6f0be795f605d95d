// Stand-in for StartApp's NativeAdDetails: one native ad, a blank one here (grey image, empty texts).
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;

public class NativeAdDetails {
    public final Bitmap imageBitmap;

    public NativeAdDetails(int imageSizePx) {
        imageBitmap = Bitmap.createBitmap(imageSizePx, imageSizePx, Bitmap.Config.ARGB_8888);
        imageBitmap.eraseColor(Color.LTGRAY);
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public boolean isApp() {
        return false;
    }
}
