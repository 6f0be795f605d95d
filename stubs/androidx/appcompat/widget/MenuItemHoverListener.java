// Stand-in for androidx MenuItemHoverListener: a cascading menu reports pointer enter/exit over its items.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuCallback;
import menu.MenuNode;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuNode menu, MenuCallback item);

    void onItemHoverExit(MenuNode menu, MenuItem item);
}
