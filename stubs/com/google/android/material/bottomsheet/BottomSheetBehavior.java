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

  public boolean fitToContents = true;
  /** significant fling velocity, px/s */
  public int significantVelocityThreshold = 500;
  public int peekHeight;
  public int fitToContentsOffset;
  public int halfExpandedOffset;
  public int collapsedOffset;
  public boolean hideable;
  public boolean skipCollapsed;
  public boolean draggable = true;
  public int state = STATE_COLLAPSED;
  public DragHelper viewDragHelper;
  public int parentHeight;
  /** the sheet view */
  public Reference viewRef;
  /** the nested scrolling child */
  public Reference nestedScrollingChildRef;
  public int activePointerId = -1;
  public boolean touchingScrollingChild;
  /** expanded offset when not fitting to contents */
  public int expandedOffset;
  /** last slide offset: 0 collapsed, 1 expanded, negative towards hidden */
  public float slideOffset;
  public final StateSettlingTracker settlingTracker = new StateSettlingTracker(this);

  /** Lays the sheet out in its parent: takes the sizes, computes the offsets and moves the sheet to its state. */
  public boolean onLayoutChild(ViewGroup parent, View child) {
    viewRef = new WeakReference<>(child);
    if (viewDragHelper == null) {
      viewDragHelper = new DragHelper(parent, new SheetDragCallback(this));
    }
    parentHeight = parent.getHeight();
    fitToContentsOffset = Math.max(0, parentHeight - child.getHeight());
    halfExpandedOffset = parentHeight / 2;
    collapsedOffset = Math.max(parentHeight - peekHeight, fitToContentsOffset);
    if (state != STATE_DRAGGING && state != STATE_SETTLING) {
      child.offsetTopAndBottom(offsetFor(state) - child.getTop());
    }
    return true;
  }

  /** The top the sheet rests at in a resting state. */
  public int offsetFor(int state) {
    switch (state) {
      case STATE_EXPANDED:
        return getExpandedOffset();
      case STATE_HALF_EXPANDED:
        return fitToContents ? getExpandedOffset() : halfExpandedOffset;
      case STATE_HIDDEN:
        return parentHeight;
      default:
        return collapsedOffset;
    }
  }

  public void dispatchOnSlide(int top) {
    if (top > collapsedOffset) {
      slideOffset = parentHeight == collapsedOffset ? 0f : (float) (collapsedOffset - top) / (parentHeight - collapsedOffset);
    } else {
      slideOffset = collapsedOffset == getExpandedOffset() ? 0f : (float) (collapsedOffset - top) / (collapsedOffset - getExpandedOffset());
    }
  }

  public int getExpandedOffset() {
    return fitToContents ? fitToContentsOffset : expandedOffset;
  }

  public void setStateInternal(int state) {
    this.state = state;
  }

  /** shouldHide: whether a release at this velocity carries the sheet far enough below its peek. */
  public boolean shouldHide(View child, float yVelocity) {
    if (skipCollapsed) {
      return true;
    }
    if (child.getTop() < collapsedOffset) {
      return false;
    }
    float projectedTop = child.getTop() + yVelocity * 0.1f;
    return peekHeight > 0 && Math.abs(projectedTop - collapsedOffset) / peekHeight > 0.5f;
  }

  public void startSettling(int state, View child, boolean releasing) {
    boolean settling = viewDragHelper != null && viewDragHelper.smoothSlideViewTo(child, child.getLeft(), offsetFor(state));
    if (settling) {
      setStateInternal(STATE_SETTLING);
      settlingTracker.continueSettlingToState(state);
    } else {
      setStateInternal(state);
    }
  }
}
