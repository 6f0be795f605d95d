package app.ui.handlers;

/**
 * Overrides r() with an empty body, so calling it does nothing.
 */
public final class GlideHandler extends com.bumptech.glide.f_2 {

    @Override public void r() {}
}
