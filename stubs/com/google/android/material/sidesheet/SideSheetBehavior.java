// Stand-in for material SideSheetBehavior: a right-edge sheet's sizes, laid out at the offset its sheet delegate computes.
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import app.measurement.MultiCallbackHandler;

public class SideSheetBehavior {
  /** parentWidth */
  public int m;
  /** childWidth */
  public int l;
  /** innerMargin */
  public int n;
  public final MultiCallbackHandler sheetDelegate = new MultiCallbackHandler(this);

  /** Takes the sizes from the layout and moves the sheet to its expanded left edge. */
  public boolean onLayoutChild(ViewGroup parent, View child) {
    m = parent.getWidth();
    l = child.getWidth();
    n = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
        ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).getMarginEnd()
        : 0;
    child.offsetLeftAndRight(sheetDelegate.computeOffset() - child.getLeft());
    return true;
  }
}
