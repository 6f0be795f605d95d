// Stand-in for appcompat MenuItemImpl as a cascading popup sees it: the item under the pointer.
package menu;

import android.view.MenuItem;

public final class MenuCallback {
  public final MenuItem item;

  public MenuCallback(MenuItem item) {
    this.item = item;
  }
}
