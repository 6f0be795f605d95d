// Stand-in for material BottomSheetBehavior's StateSettlingTracker: posts the settling step until the sheet rests.
package com.google.android.gms.common.api.internal;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.sheet.DeferredAction;

public final class k_2 {
  /** the owning behavior */
  public final BottomSheetBehavior b;
  /** whether a settling step is posted */
  public boolean c;
  /** the state the sheet settles to */
  public int d;

  public k_2(BottomSheetBehavior behavior) {
    this.b = behavior;
  }

  /** continueSettlingToState */
  public void b(int state) {
    d = state;
    View sheet = b.U == null ? null : (View) b.U.get();
    if (c || sheet == null) {
      return;
    }
    sheet.postOnAnimation(new DeferredAction(this, 0));
    c = true;
  }
}
