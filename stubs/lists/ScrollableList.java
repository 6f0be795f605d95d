// Stand-in for RecyclerView's scrolling role: its scroll state and the fling that moves it.
package lists;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class ScrollableList extends FrameLayout {
  /** 0 idle, 1 dragging, 2 settling. */
  public int scrollState;
  public final OverScroller scroller;

  public ScrollableList(Context context) {
    super(context);
    scroller = new OverScroller(context);
  }

  public void setScrollState(int state) {
    scrollState = state;
  }

  public void stopScrollers() {
    scroller.abortAnimation();
  }
}
