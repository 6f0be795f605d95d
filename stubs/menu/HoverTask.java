// Stand-in for appcompat CascadingMenuPopup's hover runnable: closes the next menu and opens the hovered item's submenu.
package menu;

import app.dispatch.ActionDispatcher;

public final class HoverTask implements Runnable {
  private static final int KEEP_OPEN_ON_SUBMENU = 4;

  public final ActionDispatcher owner;
  public final MenuEntry next;
  public final MenuCallback item;
  public final MenuNode menu;
  public final int kind;

  public HoverTask(ActionDispatcher owner, MenuEntry next, MenuCallback item, MenuNode menu, int kind) {
    this.owner = owner;
    this.next = next;
    this.item = item;
    this.menu = menu;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (next != null) {
      // Appcompat sets mShouldCloseImmediately around this close; this stub does not.
      next.menuItem.close(false);
    }
    if (item.item.isEnabled() && item.item.hasSubMenu()) {
      menu.performItemAction(item.item, KEEP_OPEN_ON_SUBMENU);
    }
  }
}
