// Stand-in for appcompat CascadingMenuPopup.CascadingMenuInfo: one menu showing in a cascade.
package menu;

public final class MenuEntry {
  public final MenuNode menuItem;

  public MenuEntry(MenuNode menu) {
    this.menuItem = menu;
  }
}
