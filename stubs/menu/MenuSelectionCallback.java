// Stand-in for appcompat MenuBuilder.Callback: told of an item pick and of a menu mode change.
package menu;

import android.view.MenuItem;

public interface MenuSelectionCallback {
  boolean onMenuItemSelected(MenuNode menu, MenuItem item);

  void onMenuModeChange(MenuNode menu);
}
