package app.ui.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The splash interstitial's close callback. It holds no activity: the splash has already moved on.
 */
public final class SplashDismissCallback extends FullScreenContentCallback {

    @Override public void onAdDismissedFullScreenContent() {}
}
