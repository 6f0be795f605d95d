// Stand-in for appcompat CascadingMenuPopup: the menus showing in a cascade and the handler for submenu hover tasks.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
  public final Handler handler = new Handler(Looper.getMainLooper());
  /** The showing menus as MenuEntry, outermost first. */
  public final List items = new ArrayList();
}
