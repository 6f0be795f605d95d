// Stand-in for AdMob's OnInitializationCompleteListener (its status argument dropped).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
