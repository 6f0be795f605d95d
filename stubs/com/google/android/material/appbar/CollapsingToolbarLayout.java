// Stand-in for material CollapsingToolbarLayout: the bar's collapsing part, whose minimum height is what stays when collapsed.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
  public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
