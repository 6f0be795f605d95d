package banner;

import android.view.View;

/**
 * Holds the home header: kind 2 is header_banner with its SliderView, kind 3 header_banner_shimmer
 * with its ShimmerFrameLayout. The child is also read as sliderView.
 */
public final class HeaderBannerBinding {
    public final View root;
    public final View child;
    public final View sliderView;

    public HeaderBannerBinding(View root, int kind, View child) {
        this.root = root;
        this.child = child;
        this.sliderView = child;
    }
}
