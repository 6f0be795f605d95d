/*
 * Adapts a DelegateHost to menu presenter and window insets callbacks. Closing a menu goes to the
 * host, and opening a submenu notifies the host's window callback. For insets, the host computes a
 * top value. When that differs from the incoming top, a copy with only the top replaced is
 * dispatched to the view; otherwise the original insets are dispatched.
 */
package app.dispatch;

import android.view.View;
import android.view.Window;

import builders.ConfigBuilder;
import graphics.InsetValues;
import menu.MenuNode;
import menu.MenuPresenterCallback;
import viewcompat.InsetsBuilderImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsData;

public final class InsetsMenuListener implements InsetsListener, MenuPresenterCallback {

    public final DelegateHost insetsFallbackHandler;

    public InsetsMenuListener(final DelegateHost d) {
        this.insetsFallbackHandler = d;
    }

    @Override
    public final void onCloseMenu(final MenuNode n, final boolean b) {
        this.insetsFallbackHandler.closeMenu(n);
    }

    @Override
    public final boolean onOpenSubMenu(final MenuNode menuNode) {
        final Window.Callback windowCallback = this.insetsFallbackHandler.getWindowCallback();
        if (windowCallback != null) {
            // 108 is Window.FEATURE_ACTION_BAR
            windowCallback.onMenuOpened(108, menuNode);
        }
        // Returns true even when there is no window callback, so opening a submenu is always
        // reported as handled.
        return true;
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(final View view, final WindowInsetsData insets) {
        final int e = insets.getTop();
        final int n2 = this.insetsFallbackHandler.updateInsetTop(insets, null);
        WindowInsetsData q = insets;
        // Example: top 24 and the host returns 0. The new insets keep left, right and bottom and
        // have top 0.
        if (e != n2) {
            final int c = insets.getLeft();
            final int d = insets.getRight();
            final int b = insets.getBottom();
            final ConfigBuilder configBuilder = new ConfigBuilder(insets);
            final InsetValues insetValues = InsetValues.of(c, n2, d, b);
            ((InsetsBuilderImpl) configBuilder.delegate).setSystemWindowInsets(insetValues);
            q = configBuilder.build();
        }
        return ViewHelper.dispatchInsets(view, q);
    }
}
