/*
 * Runs one of several deferred steps; the action index given at construction picks what kind of
 * object target is and what is done to it. Index 0 continues or ends a bottom sheet's settling, 1
 * shows the soft keyboard for a view, 2 and 3 show an activity's ScreenCallback, and 4 stops a
 * list's scrolling. Any other value reschedules a SliderView on its handler. The target is cast
 * without checks, so the index and the object's type must match or run throws ClassCastException.
 */
package app.sheet;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.handlers.SplashDismissCallback;

import com.google.android.material.bottomsheet.StateSettlingTracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalvirel.ebook.activities.BookReadActivity;
import com.dalvirel.ebook.activities.SplashActivity;
import com.smarteist.autoimageslider.SliderView;

import dragging.DragHelper;
import lists.ScrollableList;
import screens.ScreenCallback;

public final class DeferredAction implements Runnable {

    public final int action;

    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object obj = this.target;
        // the action index picks what the target object is and what runs on it
        switch (action) {
            case 0:
                StateSettlingTracker tracker = (StateSettlingTracker) obj;
                tracker.isContinueSettlingRunnablePosted = false;
                boolean settling = true;
                DragHelper dragHelper = tracker.behavior.viewDragHelper;
                // A missing drag helper counts as finished settling. Once settling is finished,
                // the sheet is moved to targetState only if its state is still 2; otherwise
                // settling continues toward targetState.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    settling = false;
                }
                if (!settling) {
                    BottomSheetBehavior bottomSheetBehavior = tracker.behavior;
                    if (bottomSheetBehavior.state == 2) {
                        bottomSheetBehavior.setStateInternal(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.continueSettlingToState(tracker.targetState);
                return;
            case 1:
                // Gets the input method manager from the view's own context and asks it to show
                // the soft keyboard for that view, with flag 1.
                View view3 = (View) obj;
                ((InputMethodManager) view3.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view3, 1);
                return;
            case 2:
                BookReadActivity bookReadActivity = (BookReadActivity) obj;
                // Nothing happens when the activity has no screenCallback.
                ScreenCallback screenCallback = bookReadActivity.screenCallback;
                if (screenCallback != null) {
                    screenCallback.show(bookReadActivity);
                    return;
                }
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) obj;
                ScreenCallback splashCallback = splashActivity.screenCallback;
                if (splashCallback != null) {
                    // After it is shown, the same screenCallback object receives a new
                    // SplashDismissCallback.
                    splashCallback.show(splashActivity);
                    splashActivity.screenCallback.setCallback(new SplashDismissCallback());
                    return;
                }
                return;
            case 4:
                ScrollableList recyclerView = (ScrollableList) obj;
                // The scroll state is set to 0 before the scrollers are stopped.
                recyclerView.setScrollState(0);
                recyclerView.stopScrollers();
                return;
            default:
                SliderView sliderView = (SliderView) obj;
                // Removing pending posts of the slider before posting again leaves exactly one
                // delayed run queued, however often this action runs.
                Handler handler = sliderView.a;
                handler.removeCallbacks(sliderView);
                handler.postDelayed(sliderView, sliderView.e);
                return;
        }
    }
}
