// Stand-in for appcompat AppCompatDelegateImpl: its window callback, action-menu close and status-guard inset handling.
package app.dispatch;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import menu.MenuNode;
import viewcompat.WindowInsetsData;

public final class DelegateHost {
  /** 108 is Window.FEATURE_ACTION_BAR, the support action bar's panel. */
  private static final int FEATURE_SUPPORT_ACTION_BAR = 108;

  public final Window window;
  /** The action-mode bar; while it shows it takes the top inset as its top margin. */
  public View actionModeView;
  private boolean closingActionMenu;

  public DelegateHost(Window window) {
    this.window = window;
  }

  public Window.Callback getWindowCallback() {
    return window.getCallback();
  }

  public void closeMenu(MenuNode menu) {
    if (closingActionMenu) {
      return;
    }
    closingActionMenu = true;
    Window.Callback callback = getWindowCallback();
    if (callback != null) {
      callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
    }
    closingActionMenu = false;
  }

  /** Returns the top inset left for the content: 0 once a showing action-mode bar has taken it. */
  public int updateInsetTop(WindowInsetsData insets, Rect rect) {
    int top = insets.getTop();
    View bar = actionModeView;
    if (bar == null
        || bar.getVisibility() != View.VISIBLE
        || !(bar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      return top;
    }
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
    if (params.topMargin != top) {
      params.topMargin = top;
      bar.setLayoutParams(params);
    }
    return 0;
  }
}
