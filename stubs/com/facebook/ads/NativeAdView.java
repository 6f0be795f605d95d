// Stand-in for Audience Network's NativeAdView: renders a native ad as a grey placeholder view.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.LTGRAY);
        return placeholder;
    }
}
