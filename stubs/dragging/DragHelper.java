// Stand-in for androidx ViewDragHelper: settles a child view to a target position step by step and reports to its drag callback.
package dragging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

public class DragHelper {
  public static final int STATE_IDLE = 0;
  public static final int STATE_SETTLING = 2;
  private static final int SETTLE_DURATION_MS = 250;

  public final ViewGroup parent;
  public final Callback callback;
  private final OverScroller scroller;
  private View settlingView;
  private int state = STATE_IDLE;

  public DragHelper(ViewGroup parent, Callback callback) {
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
      callback.onViewPositionChanged(settlingView, x, y);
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
      callback.onViewDragStateChanged(newState);
      if (newState == STATE_IDLE) {
        settlingView = null;
      }
    }
  }

  /** ViewDragHelper.Callback: hears the drag state and decides where a dragged child may go. */
  public abstract static class Callback {
    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View child, int left, int top) {
    }

    public void onViewReleased(View child, float xVelocity, float yVelocity) {
    }

    public boolean tryCaptureView(int pointerId, View child) {
      return false;
    }

    public int clampViewPositionHorizontal(View child, int left) {
      return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
      return 0;
    }

    public int getViewVerticalDragRange() {
      return 0;
    }
  }
}
