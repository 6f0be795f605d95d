// Stand-in for material BottomSheetBehavior: a bottom sheet's offsets, state and settling through its drag helper.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;


import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.sheet.SheetDragCallback;
import dragging.DragHelper;

public class BottomSheetBehavior {
  public static final int STATE_DRAGGING = 1;
  public static final int STATE_SETTLING = 2;
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 5;
  public static final int STATE_HALF_EXPANDED = 6;

  /** fitToContents */
  public boolean b = true;
  /** significant fling velocity, px/s */
  public int d = 500;
  /** peekHeight */
  public int e;
  /** fitToContentsOffset */
  public int D;
  /** halfExpandedOffset */
  public int E;
  /** collapsedOffset */
  public int G;
  /** hideable */
  public boolean I;
  /** skipCollapsed */
  public boolean J;
  /** draggable */
  public boolean K = true;
  /** state */
  public int L = STATE_COLLAPSED;
  /** viewDragHelper */
  public DragHelper M;
  /** parentHeight */
  public int T;
  /** the sheet view */
  public Reference U;
  /** the nested scrolling child */
  public Reference V;
  /** activePointerId */
  public int Y = -1;
  public boolean touchingScrollingChild;
  /** expanded offset when not fitting to contents */
  public int expandedOffset;
  /** last slide offset: 0 collapsed, 1 expanded, negative towards hidden */
  public float slideOffset;
  public final StateSettlingTracker settlingTracker = new StateSettlingTracker(this);

  /** Lays the sheet out in its parent: takes the sizes, computes the offsets and moves the sheet to its state. */
  public boolean onLayoutChild(ViewGroup parent, View child) {
    U = new WeakReference<>(child);
    if (M == null) {
      M = new DragHelper(parent, new SheetDragCallback(this));
    }
    T = parent.getHeight();
    D = Math.max(0, T - child.getHeight());
    E = T / 2;
    G = Math.max(T - e, D);
    if (L != STATE_DRAGGING && L != STATE_SETTLING) {
      child.offsetTopAndBottom(offsetFor(L) - child.getTop());
    }
    return true;
  }

  /** The top the sheet rests at in a resting state. */
  public int offsetFor(int state) {
    switch (state) {
      case STATE_EXPANDED:
        return E();
      case STATE_HALF_EXPANDED:
        return b ? E() : E;
      case STATE_HIDDEN:
        return T;
      default:
        return G;
    }
  }

  /** dispatchOnSlide */
  public void B(int top) {
    if (top > G) {
      slideOffset = T == G ? 0f : (float) (G - top) / (T - G);
    } else {
      slideOffset = G == E() ? 0f : (float) (G - top) / (G - E());
    }
  }

  /** getExpandedOffset */
  public int E() {
    return b ? D : expandedOffset;
  }

  /** setStateInternal */
  public void I(int state) {
    L = state;
  }

  /** shouldHide: whether a release at this velocity carries the sheet far enough below its peek. */
  public boolean J(View child, float yVelocity) {
    if (J) {
      return true;
    }
    if (child.getTop() < G) {
      return false;
    }
    float projectedTop = child.getTop() + yVelocity * 0.1f;
    return e > 0 && Math.abs(projectedTop - G) / e > 0.5f;
  }

  /** startSettling */
  public void K(int state, View child, boolean releasing) {
    boolean settling = M != null && M.smoothSlideViewTo(child, child.getLeft(), offsetFor(state));
    if (settling) {
      I(STATE_SETTLING);
      settlingTracker.continueSettlingToState(state);
    } else {
      I(state);
    }
  }
}
