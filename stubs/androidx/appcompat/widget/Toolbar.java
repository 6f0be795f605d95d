// Stand-in for androidx Toolbar: a bar with a navigation button, a title and the items of its menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

public class Toolbar extends LinearLayout {
    /** mMenuView: shows the menu's visible items. */
    public final ActionMenuView a;
    final ImageButton navigation;
    final TextView title;
    final MenuBuilder menu;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navigation = new ImageButton(context);
        navigation.setBackground(null);
        navigation.setVisibility(GONE);
        addView(navigation);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setSingleLine(true);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The Toolbar itself never shows this menu's items: a displays them only when show is
        // called with the menu, while androidx Toolbar shows its menu's items on its own.
        menu = new MenuBuilder(context);
        a = new ActionMenuView(context, null);
        addView(a);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public Drawable getNavigationIcon() {
        return navigation.getDrawable();
    }

    public void setNavigationIcon(Drawable icon) {
        navigation.setImageDrawable(icon);
        navigation.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        navigation.setOnClickListener(listener);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        a.listener = listener;
    }
}
