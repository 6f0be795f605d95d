package app.ui.handlers;

/**
 * The splash interstitial's close callback. It holds no activity: the splash has already moved on.
 */
public final class AppGlideModule extends com.bumptech.glide.f_2 {

    @Override public void r() {}
}
