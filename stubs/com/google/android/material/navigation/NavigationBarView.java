// Stand-in for material NavigationBarView: a row of tabs built from a menu; a tap selects the tab through its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import menu.MenuNode;

public class NavigationBarView extends FrameLayout {
  private final MenuNode menu;
  private final LinearLayout tabs;
  private OnItemSelectedListener listener;

  public NavigationBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    menu = new MenuNode(context);
    tabs = new LinearLayout(context);
    tabs.setOrientation(LinearLayout.HORIZONTAL);
    addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public Menu getMenu() {
    return menu;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  /** Selects the tab as a tap would: the listener decides, and true makes it the selected tab. */
  public void setSelectedItemId(int itemId) {
    MenuItem item = menu.findItem(itemId);
    if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
      markSelected(itemId);
    }
  }

  /**
   * Tabs are plain text views built only here, so later changes to the menu's items are not shown,
   * unlike material's NavigationBarView, which updates its item views whenever its menu changes.
   */
  public void inflateMenu(int resId) {
    new MenuInflater(getContext()).inflate(resId, menu);
    tabs.removeAllViews();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      TextView tab = new TextView(getContext());
      tab.setId(item.getItemId());
      tab.setText(item.getTitle());
      tab.setGravity(Gravity.CENTER);
      tab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
      tab.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
      tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
    if (menu.size() > 0) {
      markSelected(menu.getItem(0).getItemId());
    }
  }

  private void markSelected(int itemId) {
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      item.setCheckable(true).setChecked(item.getItemId() == itemId);
      tabs.getChildAt(i).setSelected(item.getItemId() == itemId);
    }
  }

  public interface OnItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
  }
}
