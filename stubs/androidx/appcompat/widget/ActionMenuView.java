// Stand-in for androidx ActionMenuView: the row of menu items (action views or titles) in a Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionMenuView extends LinearLayout {
    /** mPresenter: the overflow presenter; this row has no overflow, so it stays null. */
    public ActionMenuPresenter t;
    MenuItem.OnMenuItemClickListener listener;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each visible item: its action view, or its title as a clickable text. */
    public void show(Menu menu) {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            View view = item.getActionView();
            if (view == null) {
                TextView text = new TextView(getContext());
                text.setText(item.getTitle());
                text.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onMenuItemClick(item);
                    }
                });
                view = text;
            } else if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
