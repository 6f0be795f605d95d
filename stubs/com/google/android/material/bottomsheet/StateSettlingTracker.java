// Stand-in for material BottomSheetBehavior's StateSettlingTracker: posts the settling step until the sheet rests.
package com.google.android.material.bottomsheet;

import android.view.View;

import app.sheet.DeferredAction;

public final class StateSettlingTracker {
  public final BottomSheetBehavior behavior;
  /** whether a settling step is posted */
  public boolean isContinueSettlingRunnablePosted;
  /** the state the sheet settles to */
  public int targetState;

  public StateSettlingTracker(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  public void continueSettlingToState(int state) {
    targetState = state;
    View sheet = behavior.viewRef == null ? null : (View) behavior.viewRef.get();
    if (isContinueSettlingRunnablePosted || sheet == null) {
      return;
    }
    sheet.postOnAnimation(new DeferredAction(this, 0));
    isContinueSettlingRunnablePosted = true;
  }
}
