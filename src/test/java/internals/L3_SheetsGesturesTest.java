/*
 * Robolectric tests for bottom sheet drag and settle behavior and for several deferred UI actions.
 * The shared sheet and drag callback get their geometry from layoutSheet. The release helper moves
 * the sheet, lets it settle and returns its final state, so each assertion is one
 * position-to-state case. Other tests cover saving sheet state to a Parcel, the numbered
 * DeferredAction kinds, insets-driven translation, side sheet placement, swipe dismissal and
 * typeface changes for a collapsing title.
 */
package internals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Parcel;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.dalvirel.ebook.activities.BookReadActivity;
import com.dalvirel.ebook.activities.SplashActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.smarteist.autoimageslider.SliderView;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dispatch.ActionDispatcher;
import app.measurement.MultiCallbackHandler;
import app.sheet.*;
import app.ui.handlers.SplashDismissCallback;
import insets.InsetsAnimation;
import insets.WindowInsetsCompat;
import lists.ScrollableList;
import slider.BaseSliderAdapter;
import widget.CollapsingLabelHelper;

@RunWith(RobolectricTestRunner.class)
public class L3_SheetsGesturesTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The drag callback acts on this same behavior, so changes made through it show up in sheet's
     * fields.
     */
    final BottomSheetBehavior sheet = new BottomSheetBehavior();
    final SheetDragCallback drag = new SheetDragCallback(sheet);
    View view;

    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * An EXACTLY measure spec of px, used to force sizes on hand-measured views.
     */
    static int exactly(int px) {
        return View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY);
    }

    // A 1000 px parent with a 600 px sheet peeking 200 px: expanded 400, half 500, collapsed 800, hidden 1000.
    void layoutSheet() {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent, new ViewGroup.LayoutParams(400, 1000));
        view = new View(activity);
        parent.addView(view, new FrameLayout.LayoutParams(400, 600));
        // Idling lets the content view get laid out before the sheet offsets it.
        idle(50);
        sheet.peekHeight = 200;
        sheet.onLayoutChild(parent, view);
    }

    /**
     * Moves the sheet top to top and releases it with the given velocities. It checks that the
     * sheet is settling, then after 300 ms that it rests at the offset of its final state, and
     * returns that state.
     */
    int release(int top, float xVel, float yVel) {
        view.offsetTopAndBottom(top - view.getTop());
        drag.onViewReleased(view, xVel, yVel);
        assertEquals(BottomSheetBehavior.STATE_SETTLING, sheet.state);
        idle(300);
        assertEquals(sheet.offsetFor(sheet.state), view.getTop());
        return sheet.state;
    }

    @Test
    public void L3_sheetSettlesOnRelease() {
        layoutSheet();
        // Starts collapsed at 1000 − 200 peek = 800.
        assertEquals(800, view.getTop());
        // States follow BottomSheetBehavior: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded. A
        // fast upward fling from 700 expands; a slow downward release at 600 collapses.
        assertEquals(3, release(700, 0, -900));
        assertEquals(4, release(600, 0, 100));
        sheet.hideable = true;
        // Once hideable, a 3000 px/s downward fling hides. A still release at 820, which is 20 px
        // from collapsed and 180 from hidden, collapses.
        assertEquals(5, release(850, 0, 3000));
        assertEquals(4, release(820, 0, 0));
        sheet.hideable = false;
        // With fitToContents off, the half state at 500 exists. A still release at 550 lands
        // there, and a fast upward fling from 700 stops at half rather than expanding.
        sheet.fitToContents = false;
        assertEquals(6, release(550, 0, 0));
        assertEquals(6, release(700, 0, -900));
    }

    @Test
    public void L3_sheetDragClampAndCapture() {
        layoutSheet();
        // Vertical positions clamp to 400..800, so 100 becomes 400, 2000 becomes 800 and 650 is
        // kept; horizontal position is forced to 0.
        assertEquals(List.of(400, 650, 800, 0), List.of(drag.clampViewPositionVertical(view, 100), drag.clampViewPositionVertical(view, 650), drag.clampViewPositionVertical(view, 2000), drag.clampViewPositionHorizontal(view, 30)));
        sheet.hideable = true;
        // Hideable moves the lower bound to the hidden offset 1000.
        assertEquals(1000, drag.clampViewPositionVertical(view, 2000));
        drag.onViewPositionChanged(view, 0, 600);
        // slideOffset = (800 − 600) / (800 − 400) = 0.5.
        assertEquals(0.5f, sheet.slideOffset, 0f);
        assertTrue(drag.tryCaptureView(0, view));
        assertFalse(drag.tryCaptureView(0, new View(activity)));
        ScrollView list = new ScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(2000);
        list.addView(content);
        list.measure(exactly(100), exactly(300));
        list.layout(0, 0, 100, 300);
        list.scrollTo(0, 50);
        // The list, scrolled 50 px, becomes the nested scrolling child while the sheet is
        // expanded.
        sheet.nestedScrollingChildRef = new WeakReference<>(list);
        sheet.state = 3;
        sheet.activePointerId = 7;
        // Pointer 7 is the active pointer on that scrolled child, so capture is refused; another
        // pointer may capture until the child is being touched.
        assertFalse(drag.tryCaptureView(7, view));
        assertTrue(drag.tryCaptureView(8, view));
        sheet.touchingScrollingChild = true;
        assertFalse(drag.tryCaptureView(8, view));
        // An undraggable sheet ignores the drag-state change; a draggable one enters state 1,
        // dragging.
        sheet.draggable = false;
        drag.onViewDragStateChanged(1);
        assertEquals(3, sheet.state);
        sheet.draggable = true;
        drag.onViewDragStateChanged(1);
        assertEquals(1, sheet.state);
        sheet.touchingScrollingChild = false;
        // Even with the child no longer touched, capture is refused while the state is dragging.
        assertFalse(drag.tryCaptureView(8, view));
    }

    @Test
    public void L3_sheetSavedStateParcelRoundTrip() {
        // skipCollapsed is never set, so the Parcel round trip must bring it back false.
        sheet.state = 6;
        sheet.peekHeight = 120;
        sheet.fitToContents = false;
        sheet.hideable = true;
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new SheetSavedState(AbsSavedState.EMPTY_STATE, sheet), 0);
        // Rewinds the parcel so the read starts where the write began.
        parcel.setDataPosition(0);
        SheetSavedState back = parcel.readParcelable(getClass().getClassLoader());
        assertSame(AbsSavedState.EMPTY_STATE, back.superState);
        assertEquals(List.of(6, 120, false, true, false), List.of(back.state, back.peekHeight, back.fitToContents, back.hideable, back.skipCollapsed));
    }

    @Test
    public void L3_deferredActionKinds() {
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Kind 1 shows the soft keyboard for the field.
        new DeferredAction(field, 1).run();
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class).get();
        // Kind 2 with no screen callback must not throw; once one is set, running it shows it.
        new DeferredAction(reader, 2).run();
        reader.screenCallback = new screen.ScreenCallback();
        new DeferredAction(reader, 2).run();
        assertTrue(((screen.ScreenCallback) reader.screenCallback).shown);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        screen.ScreenCallback ad = new screen.ScreenCallback();
        splash.screenCallback = ad;
        // Kind 3 shows the splash ad and attaches a SplashDismissCallback.
        new DeferredAction(splash, 3).run();
        assertTrue(ad.shown);
        assertTrue(ad.callback instanceof SplashDismissCallback);

        ScrollableList list = new ScrollableList(activity);
        list.setScrollState(2);
        list.scroller.fling(0, 0, 0, 5000, 0, 0, 0, 10000);
        // Kind 4 stops a running fling and resets the scroll state to 0.
        new DeferredAction(list, 4).run();
        assertEquals(0, list.scrollState);
        assertTrue(list.scroller.isFinished());

        SliderView slider = new SliderView(activity);
        slider.setSliderAdapter(new BaseSliderAdapter() {
            public int getItemCount() {
                return 3;
            }
        });
        // Kind 5 runs twice; idling for slider.e ms lets the page change happen, and the test
        // expects page 1.
        new DeferredAction(slider, 5).run();
        new DeferredAction(slider, 5).run();
        idle(slider.e);
        assertEquals(1, slider.getCurrentPagePosition());
    }

    @Test
    public void L3_insetsTranslator() {
        View panel = new View(activity);
        InsetsTranslator translator = new InsetsTranslator(panel);
        // 150 = 200 × (1 − 0.25), where 0.25 is the fraction of the type-8 (IME) animation; the
        // type-1 animation at fraction 1 has no effect on the result.
        translator.endTranslation = 200;
        InsetsAnimation bars = new InsetsAnimation(1, null, 100), ime = new InsetsAnimation(8, null, 100);
        bars.impl.setFraction(1f);
        ime.impl.setFraction(0.25f);
        translator.applyInsets(new WindowInsetsCompat(new WindowInsets.Builder().build()), List.of(bars, ime));
        assertEquals(150f, panel.getTranslationY(), 0f);
    }

    @Test
    public void L3_sideSheetOffset() {
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(200, 100);
        lp.setMarginEnd(40);
        parent.addView(child, lp);
        parent.measure(exactly(300), exactly(100));
        parent.layout(0, 0, 300, 100);
        SideSheetBehavior side = new SideSheetBehavior();
        side.onLayoutChild(parent, child);
        // 60 = 300 parent width − 200 child width − 40 end margin.
        assertEquals(60, child.getLeft());
        // At 280 px wide the same sum would be −20, and the test expects 0.
        child.layout(0, 0, 280, 100);
        side.onLayoutChild(parent, child);
        assertEquals(0, child.getLeft());
    }

    @Test
    public void L3_swipeDismissPerform() {
        List<Integer> events = new ArrayList<>();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.setListener(new ActionDispatcher((views.VisibilityCallback) events::add, 0));
        MultiCallbackHandler dismiss = new MultiCallbackHandler(behavior, 0);
        FrameLayout parent = new FrameLayout(activity);
        View bar = new View(activity), other = new View(activity);
        parent.addView(bar);
        parent.addView(other);
        bar.layout(0, 0, 100, 50);
        other.layout(0, 0, 100, 50);
        // End-to-start moves the bar left by its 100 px width, fades it to 0 and hides it.
        behavior.e = SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START;
        assertTrue(dismiss.perform(bar));
        assertEquals(List.of(-100, 0f, View.GONE), List.of(bar.getLeft(), bar.getAlpha(), bar.getVisibility()));
        // A second dismissal of the same bar returns false.
        assertFalse(dismiss.perform(bar));
        behavior.e = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        assertTrue(dismiss.perform(other));
        // Start-to-end moves it right by 100 px; the listener sees 0 for each dismissal.
        assertEquals(100, other.getLeft());
        assertEquals(List.of(0, 0), events);
    }

    @Test
    public void L3_collapsingTitleTypeface() {
        FrameLayout title = new FrameLayout(activity);
        CollapsingLabelHelper helper = new CollapsingLabelHelper(title);
        helper.text = "Collapsing title";
        MultiCallbackHandler fonts = new MultiCallbackHandler(helper, 0);
        // Applying a typeface sets it on the paint and measures the text.
        fonts.apply(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, helper.paint.getTypeface());
        assertTrue(helper.textWidth > 0);
        // Applying the same typeface again leaves textWidth at −1, so an unchanged typeface causes
        // no remeasure.
        helper.textWidth = -1;
        fonts.apply(Typeface.MONOSPACE);
        assertEquals(-1f, helper.textWidth, 0f);
    }
}
