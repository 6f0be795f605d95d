// Stand-in for appcompat MenuBuilder: a real menu (the platform's menu builder) whose picks and mode changes reach a MenuSelectionCallback.
package menu;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public class MenuNode extends MenuBuilder {
  public MenuNode(Context context) {
    super(context);
  }

  public void setSelectionCallback(MenuSelectionCallback callback) {
    setCallback(
        new MenuBuilder.Callback() {
          @Override
          public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            return callback.onMenuItemSelected(MenuNode.this, item);
          }

          @Override
          public void onMenuModeChange(MenuBuilder menu) {
            callback.onMenuModeChange(MenuNode.this);
          }
        });
  }
}
