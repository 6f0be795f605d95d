// Stand-in for material SwipeDismissBehavior: swipe direction and the listener told when a view is dismissed.
package com.google.android.material.behavior;

import android.view.View;

import app.dispatch.ActionDispatcher;

public class SwipeDismissBehavior {
  public static final int SWIPE_DIRECTION_START_TO_END = 0;
  public static final int SWIPE_DIRECTION_END_TO_START = 1;
  public static final int SWIPE_DIRECTION_ANY = 2;

  /** the dismiss listener */
  public ActionDispatcher b;
  /** swipeDirection */
  public int e = SWIPE_DIRECTION_ANY;

  public void setListener(ActionDispatcher listener) {
    b = listener;
  }

  /** canSwipeDismissView: only a view still showing can be swiped away; a dismissed one is gone or transparent. */
  public boolean z(View view) {
    return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0f;
  }
}
