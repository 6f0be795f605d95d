// Stand-in for appcompat ToolbarActionBar: the toolbar behind the action bar and the window callback its menu reports to.
package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class MenuHolder {
  public final ToolbarHost host;
  public final Window.Callback callback;

  public MenuHolder(Toolbar toolbar, Window.Callback callback) {
    this.host = new ToolbarHost(toolbar);
    this.callback = callback;
  }

  /** Stand-in for appcompat ToolbarWidgetWrapper: wraps the toolbar as the decor toolbar. */
  public static final class ToolbarHost {
    public final Toolbar a;

    public ToolbarHost(Toolbar toolbar) {
      this.a = toolbar;
    }
  }
}
