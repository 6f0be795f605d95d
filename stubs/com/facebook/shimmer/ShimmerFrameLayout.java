// Stand-in for the shimmer library's ShimmerFrameLayout: a frame that holds loading placeholders.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
  public ShimmerFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
