// Stand-in for androidx MenuItemHoverListener: a cascading menu reports pointer enter/exit over its items.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuCallback;
import menu.MenuNode;

public interface g1_2 {
    /** onItemHoverEnter. */
    void f(MenuNode menu, MenuCallback item);

    /** onItemHoverExit. */
    void g(MenuNode menu, MenuItem item);
}
