/*
 * Drives a BottomSheetBehavior from a DragHelper. It decides whether a touch may capture the sheet
 * view and keeps the view to vertical movement between the expanded offset and the drag range. It
 * passes each new top to dispatchOnSlide, and on release it picks the state to settle to. Every
 * value it reads, such as the offsets, parentHeight, hideable and fitToContents, comes from the
 * shared sheet object.
 */
package app.sheet;

import android.view.View;

import androidx.core.math.MathUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dragging.DragHelper;

import java.lang.ref.Reference;

public final class SheetDragCallback extends DragHelper.Callback {

    public final BottomSheetBehavior sheet;

    public SheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only input 1 has an effect, and only while sheet.draggable is set.
        if (i == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet;
            if (bottomSheetBehavior.draggable) {
                bottomSheetBehavior.setStateInternal(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int top) {
        this.sheet.dispatchOnSlide(top);
    }

    /**
     * Settles the sheet after a release: an upward fling (negative velocity) goes to state 3 or 6,
     * otherwise the fling strength and the nearest resting offset decide. The result is handed to
     * sheet.startSettling with its last argument true.
     */
    @Override
    public final void onViewReleased(View view, float f, float yVelocity) {
        BottomSheetBehavior sheet = this.sheet;
        // state the sheet settles to once the view is released
        int targetState;
        // A non-negative velocity (downward or none) is handled here; a negative one goes to the
        // upward cases at the end.
        if (!(yVelocity < 0.0f)) {
            if (sheet.hideable && sheet.shouldHide(view, yVelocity)) {
                // Hides at once for a mostly vertical fling above the significant velocity. Otherwise it
                // falls back to the position test below.
                if (!(Math.abs(f) < Math.abs(yVelocity)) || !(yVelocity > sheet.significantVelocityThreshold)) {
                    int top = view.getTop();
                    int parentHeight = sheet.parentHeight;
                    // Hides only if the top is past the midpoint between the expanded offset and
                    // parentHeight (100 and 1000 give 550), so a top of 600 hides and a top of 500
                    // does not.
                    if ((top > (sheet.getExpandedOffset() + parentHeight) / 2 ? 1 : 0) == 0) {
                        if (sheet.fitToContents || Math.abs(view.getTop() - sheet.getExpandedOffset()) < Math.abs(view.getTop() - sheet.halfExpandedOffset)) {
                            targetState = 3;
                        } else {
                            targetState = 6;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else if (yVelocity != 0.0f && !(Math.abs(f) > Math.abs(yVelocity))) {
                int top = view.getTop();
                if (!sheet.fitToContents && Math.abs(top - sheet.halfExpandedOffset) < Math.abs(top - sheet.collapsedOffset)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            } else {
                // With no vertical velocity, or a mostly horizontal release, the nearest resting
                // position decides.
                int top = view.getTop();
                if (sheet.fitToContents) {
                    if (Math.abs(top - sheet.fitToContentsOffset) < Math.abs(top - sheet.collapsedOffset)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int halfOffset = sheet.halfExpandedOffset;
                    if (top < halfOffset) {
                        // Above the half offset, top itself (its distance from 0) is weighed
                        // against the distance to collapsedOffset. With collapsedOffset 800, top
                        // 300 gives 300 < 500 and state 3, while top 450 gives 450 < 350, false,
                        // and state 6.
                        if (top < Math.abs(top - sheet.collapsedOffset)) {
                            targetState = 3;
                        } else {
                            targetState = 6;
                        }
                    } else {
                        if (Math.abs(top - halfOffset) < Math.abs(top - sheet.collapsedOffset)) {
                            targetState = 6;
                        } else {
                            targetState = 4;
                        }
                    }
                }
            }
        } else if (!sheet.fitToContents) {
            int top = view.getTop();
            System.currentTimeMillis();
            // An upward release without fitToContents stops half-expanded while the top is still
            // below that offset: with halfExpandedOffset 500, top 600 gives state 6 and top 400
            // gives state 3.
            if (top > sheet.halfExpandedOffset) {
                targetState = 6;
            } else {
                targetState = 3;
            }
        } else {
            targetState = 3;
        }
        sheet.getClass();
        sheet.startSettling(targetState, view, true);
    }

    @Override
    public final boolean tryCaptureView(int i, View view) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        int state = bottomSheetBehavior.state;
        boolean canCapture = false;
        // No capture while the sheet is in state 1 or while a scrolling child is being touched.
        if (state != 1) {
            if (bottomSheetBehavior.touchingScrollingChild) {
                return false;
            }
            // When in state 3 with the same active pointer, a nested scrolling child that can
            // still scroll up keeps the gesture, so the sheet is not dragged.
            if (state == 3 && bottomSheetBehavior.activePointerId == i) {
                Reference reference = bottomSheetBehavior.nestedScrollingChildRef;
                View scrollingChild = null;
                if (reference != null) {
                    scrollingChild = (View) reference.get();
                }
                if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                    return false;
                }
            }
            System.currentTimeMillis();
            Reference viewReference = bottomSheetBehavior.viewRef;
            // Only the sheet's own view, held through viewRef, can be captured; a cleared or
            // absent reference refuses capture.
            if (viewReference != null && viewReference.get() == view) {
                canCapture = true;
            }
        }
        return canCapture;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        // Returning the current left pins the view horizontally.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        int c;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // With expanded offset 100, collapsedOffset 800 and a sheet that is not hideable, a
        // requested top of 900 becomes 800 and a requested top of 50 becomes 100.
        int minTop = bottomSheetBehavior.getExpandedOffset();
        int maxTop = getViewVerticalDragRange();
        c = MathUtils.clamp(i, minTop, maxTop);
        return c;
    }

    @Override
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // A hideable sheet may be dragged down to parentHeight; otherwise collapsedOffset is the
        // lowest top allowed.
        if (bottomSheetBehavior.hideable) {
            return bottomSheetBehavior.parentHeight;
        }
        return bottomSheetBehavior.collapsedOffset;
    }
}
