// Stand-in for appcompat MenuPresenter.Callback: told when a menu closes and when a submenu opens.
package menu;

public interface MenuPresenterCallback {
  void onCloseMenu(MenuNode menu, boolean allMenusAreClosing);

  boolean onOpenSubMenu(MenuNode subMenu);
}
