package app.ui.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Overrides onAdDismissedFullScreenContent() with an empty body, so calling it does nothing.
 */
public final class GlideHandler extends FullScreenContentCallback {

    @Override public void onAdDismissedFullScreenContent() {}
}
