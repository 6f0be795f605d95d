// Stand-in for material NavigationView: the drawer's menu shown as rows; a pick reaches its menu callback and then its item listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.dispatch.ActionDispatcher;
import menu.MenuNode;
import navigation.NavigationItemListener;

public class NavigationView extends FrameLayout {
  /** the item listener; ActionDispatcher hands picks to it */
  public NavigationItemListener j;
  private final MenuNode menu;
  private final LinearLayout rows;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    menu = new MenuNode(context);
    menu.setSelectionCallback(new ActionDispatcher(this, 1));
    rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(context);
    scroll.addView(rows);
    addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setNavigationItemSelectedListener(NavigationItemListener listener) {
    j = listener;
  }

  public Menu getMenu() {
    return menu;
  }

  /**
   * Rows are built only here, skipping hidden items, so later changes to the menu never reach the
   * screen, unlike material's NavigationView, which refreshes its list whenever its menu changes.
   */
  public void inflateMenu(int resId) {
    new MenuInflater(getContext()).inflate(resId, menu);
    rows.removeAllViews();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (!item.isVisible()) {
        continue;
      }
      TextView row = new TextView(getContext());
      row.setId(item.getItemId());
      row.setText(item.getTitle());
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
      int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
      row.setCompoundDrawablePadding(pad);
      row.setPadding(pad, pad, pad, pad);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setOnClickListener(v -> menu.performItemAction(item, 0));
      rows.addView(row);
    }
  }
}
