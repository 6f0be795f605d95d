/*
 * Robolectric tests for menu, panel and window-insets handling, run on a fresh activity. A proxy
 * recorder logs calls to framework callback interfaces, so each test can compare the exact call
 * sequence. The idle helper advances the main looper to run delayed work. The tests cover delayed
 * submenu opening on hover and its cancel rules, and panel open and close when the menu mode
 * changes. They also cover inset handling in the app bar and listener, hiding a view through a
 * callback, and choosing a clip builder by SDK level.
 */
package internals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ActionMenuPresenter;

import com.android.internal.view.menu.MenuPresenter;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.dispatch.*;
import menu.*;
import viewcompat.ClipBuilderApi31;
import viewcompat.ClipBuilderLegacy;
import viewcompat.WindowInsetsData;

@RunWith(RobolectricTestRunner.class)
public class L2_MenusInsetsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> calls = new ArrayList<>();
    boolean answer = true;
    MenuPresenter presenter;

    <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(m.getName() + (a != null && a[0] instanceof Integer ? a[0] : ""));
            return m.getReturnType() == boolean.class ? (Object) answer : m.getReturnType() == int.class ? (Object) 0 : null;
        }));
    }

    /**
     * Advances the paused main looper by ms, running whatever was posted for that window.
     */
    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static WindowInsets insets(int l, int t, int r, int b) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build();
    }

    @Test
    public void L2_menuHoverSchedulingAndCancel() {
        presenter = recorder(MenuPresenter.class);
        MenuNode outer = new MenuNode(activity), inner = new MenuNode(activity);
        MenuCallback outerItem = new MenuCallback(outer.addSubMenu("More").getItem());
        MenuCallback innerItem = new MenuCallback(inner.addSubMenu("Deeper").getItem());
        outer.addMenuPresenter(presenter);
        inner.addMenuPresenter(presenter);
        MenuBuilder cascade = new MenuBuilder();
        cascade.items.add(new MenuEntry(outer));
        cascade.items.add(new MenuEntry(inner));
        // The dispatcher wraps the two-level cascade; a hover posts a delayed submenu open rather
        // than opening at once.
        ActionDispatcher hover = new ActionDispatcher(cascade, 0);
        calls.clear();
        hover.onItemHoverEnter(outer, outerItem);
        // Nothing runs at 199 ms; the open fires at exactly 200.
        idle(199);
        assertEquals(List.of(), calls);
        idle(1);
        // For the outer menu a close comes before the open, since the inner menu sits after it in
        // the cascade; hovering the last menu gives only the open.
        assertEquals(List.of("onCloseMenu", "onSubMenuSelected"), calls);
        calls.clear();
        hover.onItemHoverEnter(inner, innerItem);
        idle(200);
        assertEquals(List.of("onSubMenuSelected"), calls);
        calls.clear();
        // An exit from the same menu cancels the pending open. Hovering a menu that is not in the
        // cascade cancels it too, so no call appears even after 500 ms.
        hover.onItemHoverEnter(outer, outerItem);
        hover.onItemHoverExit(outer, null);
        idle(500);
        hover.onItemHoverEnter(outer, outerItem);
        hover.onItemHoverEnter(new MenuNode(activity), outerItem);
        idle(500);
        assertEquals(List.of(), calls);
        // An exit from a different menu does not cancel, so this open still fires after 200 ms.
        hover.onItemHoverEnter(outer, outerItem);
        hover.onItemHoverExit(inner, null);
        idle(200);
        assertEquals(List.of("onCloseMenu", "onSubMenuSelected"), calls);
    }

    @Test
    public void L2_panelOpenCloseOnMenuModeChange() {
        Toolbar toolbar = new Toolbar(activity);
        MenuNode node = new MenuNode(activity);
        node.setSelectionCallback(new ActionDispatcher(new MenuHolder(toolbar, recorder(Window.Callback.class)), 0));
        // With answer true, prepare succeeds and the panel opens with feature id 108.
        node.changeMenuMode();
        assertEquals(List.of("onPreparePanel0", "onMenuOpened108"), calls);
        calls.clear();
        // When the callback refuses prepare, the open is skipped.
        answer = false;
        node.changeMenuMode();
        assertEquals(List.of("onPreparePanel0"), calls);
        calls.clear();
        // Once the overflow reports it is showing, a mode change closes the panel and skips
        // prepare.
        toolbar.a.t = new ActionMenuPresenter() {
            public boolean isOverflowMenuShowing() {
                return true;
            }
        };
        node.changeMenuMode();
        assertEquals(List.of("onPanelClosed108"), calls);
    }

    @Test
    public void L2_appBarLayoutInsets() {
        AppBarLayout bar = new AppBarLayout(activity, null);
        // bar.v gets a drawable; with fitting on, a 63 px top inset keeps the bar drawing and
        // requests layout.
        bar.v = new ColorDrawable(0xff000000);
        bar.setFitsSystemWindows(true);
        WindowInsets in = insets(0, 63, 0, 0);
        // The insets are returned unchanged.
        assertEquals(in, bar.dispatchApplyWindowInsets(in));
        assertEquals(63, bar.getTopInset());
        assertFalse(bar.willNotDraw());
        assertTrue(bar.isLayoutRequested());
        // With fitting off, a new dispatch clears bar.g and lets the bar skip drawing.
        bar.setFitsSystemWindows(false);
        bar.dispatchApplyWindowInsets(insets(0, 40, 0, 0));
        assertNull(bar.g);
        assertTrue(bar.willNotDraw());
    }

    @Test
    public void L2_insetsMenuListener() {
        activity.getWindow().setCallback(recorder(Window.Callback.class));
        InsetsMenuListener listener = new InsetsMenuListener(new DelegateHost(activity.getWindow()));
        MenuNode node = new MenuNode(activity);
        // Close and open are forwarded to the window callback, both with feature id 108.
        listener.onCloseMenu(node, true);
        assertTrue(listener.onOpenSubMenu(node));
        assertEquals(List.of("onPanelClosed108", "onMenuOpened108"), calls);
        // With no window callback, opening still reports true.
        activity.getWindow().setCallback(null);
        assertTrue(listener.onOpenSubMenu(node));

        View content = new View(activity);
        content.setFitsSystemWindows(true);
        // The fitting content takes all four insets as padding, and the returned insets have top
        // 0.
        WindowInsetsData left = listener.onApplyWindowInsets(content, new WindowInsetsData(insets(5, 63, 7, 9)));
        assertEquals(List.of(5, 63, 7, 9, 0), List.of(content.getPaddingLeft(), content.getPaddingTop(),
                content.getPaddingRight(), content.getPaddingBottom(), left.getTop()));
        View modeBar = new View(activity);
        modeBar.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // Once an action-mode view is set, the 63 px top goes to its top margin and the content's
        // top padding drops to 0, while the side and bottom padding stay.
        listener.insetsFallbackHandler.actionModeView = modeBar;
        listener.onApplyWindowInsets(content, new WindowInsetsData(insets(5, 63, 7, 9)));
        assertEquals(63, ((ViewGroup.MarginLayoutParams) modeBar.getLayoutParams()).topMargin);
        assertEquals(List.of(5, 0, 7, 9), List.of(content.getPaddingLeft(), content.getPaddingTop(),
                content.getPaddingRight(), content.getPaddingBottom()));
    }

    @Test
    public void L2_hideViewVisibilityCallback() {
        List<Integer> events = new ArrayList<>();
        ActionDispatcher dismiss = new ActionDispatcher((views.VisibilityCallback) events::add, 0);
        FrameLayout parent = new FrameLayout(activity);
        View shown = new View(activity), loose = new View(activity);
        parent.addView(shown);
        // Only a view with a parent is hidden; the callback receives 0 on both calls.
        dismiss.hideView(shown);
        dismiss.hideView(loose);
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(View.VISIBLE, loose.getVisibility());
        assertEquals(List.of(0, 0), events);
    }

    @Test
    public void L2_clipBuilderByApiLevel() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The second argument becomes the content source; at the default SDK level the API 31
        // builder is chosen.
        android.view.ContentInfo info = ((ClipBuilderApi31) new ActionDispatcher(clip, 2).target).builder.build();
        assertSame(clip, info.getClip());
        assertEquals(2, info.getSource());
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 30 selects the legacy holder; finally restores the real level so
        // later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            ClipBuilderLegacy legacy = (ClipBuilderLegacy) new ActionDispatcher(clip, 3).target;
            assertSame(clip, legacy.clip);
            assertEquals(3, legacy.source);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
