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
        // Only input 1 has an effect, and only while sheet.K is set.
        if (i == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet;
            if (bottomSheetBehavior.K) {
                bottomSheetBehavior.I(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int top) {
        this.sheet.B(top);
    }

    /**
     * Settles the sheet after a release: an upward fling (negative velocity) goes to state 3 or 6,
     * otherwise the fling strength and the nearest resting offset decide. The result is handed to
     * sheet.K with its last argument true.
     */
    @Override
    public final void onViewReleased(View view, float f, float yVelocity) {
        BottomSheetBehavior sheet = this.sheet;
        // state the sheet settles to once the view is released
        int targetState;
        // Zero and downward velocities take this branch; only a strictly negative velocity skips
        // it.
        if (!(yVelocity < 0.0f)) {
            if (sheet.I && sheet.J(view, yVelocity)) {
                // Hides at once for a mostly vertical fling faster than sheet.d. Otherwise it
                // falls back to the position test below.
                if (!(Math.abs(f) < Math.abs(yVelocity)) || !(yVelocity > sheet.d)) {
                    int top = view.getTop();
                    int parentHeight = sheet.T;
                    // Hides only if the top is past the midpoint between E() and T. With E() = 100
                    // and T = 1000 the midpoint is 550, so a top of 600 hides and a top of 500
                    // does not.
                    if ((top > (sheet.E() + parentHeight) / 2 ? 1 : 0) == 0) {
                        if (sheet.b || Math.abs(view.getTop() - sheet.E()) < Math.abs(view.getTop() - sheet.E)) {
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
                if (!sheet.b && Math.abs(top - sheet.E) < Math.abs(top - sheet.G)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            } else {
                int top = view.getTop();
                if (sheet.b) {
                    if (Math.abs(top - sheet.D) < Math.abs(top - sheet.G)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int halfOffset = sheet.E;
                    if (top < halfOffset) {
                        if (top < Math.abs(top - sheet.G)) {
                            targetState = 3;
                        } else {
                            targetState = 6;
                        }
                    } else {
                        if (Math.abs(top - halfOffset) < Math.abs(top - sheet.G)) {
                            targetState = 6;
                        } else {
                            targetState = 4;
                        }
                    }
                }
            }
        } else if (!sheet.b) {
            int top = view.getTop();
            System.currentTimeMillis();
            if (top > sheet.E) {
                targetState = 6;
            } else {
                targetState = 3;
            }
        } else {
            targetState = 3;
        }
        sheet.getClass();
        sheet.K(targetState, view, true);
    }

    @Override
    public final boolean tryCaptureView(int i, View view) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        int state = bottomSheetBehavior.L;
        boolean canCapture = false;
        if (state != 1) {
            if (bottomSheetBehavior.touchingScrollingChild) {
                return false;
            }
            if (state == 3 && bottomSheetBehavior.Y == i) {
                Reference reference = bottomSheetBehavior.V;
                View scrollingChild = null;
                if (reference != null) {
                    scrollingChild = (View) reference.get();
                }
                if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                    return false;
                }
            }
            System.currentTimeMillis();
            Reference viewReference = bottomSheetBehavior.U;
            if (viewReference != null && viewReference.get() == view) {
                canCapture = true;
            }
        }
        return canCapture;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        int c;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        int minTop = bottomSheetBehavior.E();
        int maxTop = getViewVerticalDragRange();
        c = MathUtils.clamp(i, minTop, maxTop);
        return c;
    }

    @Override
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        if (bottomSheetBehavior.I) {
            return bottomSheetBehavior.T;
        }
        return bottomSheetBehavior.G;
    }
}
