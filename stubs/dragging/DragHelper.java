// Stand-in for androidx ViewDragHelper: settles a child view to a target position step by step and reports to its drag callback.
package dragging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.bumptech.glide.f_2;

public class DragHelper {
  public static final int STATE_IDLE = 0;
  public static final int STATE_SETTLING = 2;
  private static final int SETTLE_DURATION_MS = 250;

  public final ViewGroup parent;
  public final f_2 callback;
  private final OverScroller scroller;
  private View settlingView;
  private int state = STATE_IDLE;

  public DragHelper(ViewGroup parent, f_2 callback) {
    this.parent = parent;
    this.callback = callback;
    this.scroller = new OverScroller(parent.getContext());
  }

  /** Starts moving child to (left, top); false when it is already there. */
  public boolean smoothSlideViewTo(View child, int left, int top) {
    int dx = left - child.getLeft();
    int dy = top - child.getTop();
    settlingView = child;
    if (dx == 0 && dy == 0) {
      scroller.abortAnimation();
      setState(STATE_IDLE);
      return false;
    }
    scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, SETTLE_DURATION_MS);
    setState(STATE_SETTLING);
    return true;
  }

  /** Moves the settling view one step; true while it still has to move. */
  public boolean continueSettling() {
    if (state != STATE_SETTLING) {
      return false;
    }
    boolean more = scroller.computeScrollOffset();
    int x = scroller.getCurrX();
    int y = scroller.getCurrY();
    int dx = x - settlingView.getLeft();
    int dy = y - settlingView.getTop();
    if (dx != 0) {
      settlingView.offsetLeftAndRight(dx);
    }
    if (dy != 0) {
      settlingView.offsetTopAndBottom(dy);
    }
    if (dx != 0 || dy != 0) {
      callback.D(settlingView, x, y);
    }
    if (more && x == scroller.getFinalX() && y == scroller.getFinalY()) {
      scroller.abortAnimation();
      more = false;
    }
    if (!more) {
      setState(STATE_IDLE);
    }
    return state == STATE_SETTLING;
  }

  private void setState(int newState) {
    if (state != newState) {
      state = newState;
      callback.C(newState);
      if (newState == STATE_IDLE) {
        settlingView = null;
      }
    }
  }
}
