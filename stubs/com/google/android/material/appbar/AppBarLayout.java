// Stand-in for material AppBarLayout: a vertical bar that keeps the window insets it fits and tells listeners its scroll offset.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ActionDispatcher;
import appbar.OffsetChangedListener;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsData;

public class AppBarLayout extends LinearLayout {
  /** lastInsets: the insets kept while the bar fits system windows */
  public WindowInsetsData g;
  /** statusBarForeground */
  public Drawable v;
  private final List<OffsetChangedListener> listeners = new ArrayList<>();
  private int offset;

  public AppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    ViewHelper.setOnApplyWindowInsetsListener(this, new ActionDispatcher(this, 1));
  }

  public int getTopInset() {
    return g != null ? g.getTop() : 0;
  }

  public void addOnOffsetChangedListener(OffsetChangedListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  /** How far the bar can scroll up: each child's height above its minimum height. */
  public int getTotalScrollRange() {
    int range = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      range += Math.max(0, child.getHeight() - child.getMinimumHeight());
    }
    return range;
  }

  public void setExpanded(boolean expanded) {
    offset = expanded ? 0 : -getTotalScrollRange();
    dispatchOffset();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    int clamped = Math.max(offset, -getTotalScrollRange());
    if (changed || clamped != offset) {
      offset = clamped;
      dispatchOffset();
    }
  }

  private void dispatchOffset() {
    for (OffsetChangedListener listener : new ArrayList<>(listeners)) {
      listener.onOffsetChanged(offset);
    }
  }
}
