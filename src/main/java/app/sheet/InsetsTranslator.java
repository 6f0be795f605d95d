/*
 * Moves a view vertically while an insets animation runs. applyInsets takes the first animation in
 * the list whose type mask has bit 8 set and sets the view's translationY from that animation's
 * interpolated fraction; a list with no such animation leaves the view unchanged.
 */
package app.sheet;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.LinearInterpolator;

import java.util.List;

import animation.InsetsInterpolators;
import insets.InsetsAnimation;
import insets.WindowInsetsCompat;

public final class InsetsTranslator {

    public int endTranslation;
    public final int[] location;
    public WindowInsets lasInsets;
    public int startTranslation;
    public final View view;

    public InsetsTranslator(View view) {
        int[] locationArray = new int[2];
        this.location = locationArray;
        this.view = view;
    }

    public final void applyInsets(WindowInsetsCompat windowInsetsCompat, List list) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) list) {
            // only animations of type mask 8 move the view
            if ((animation.impl.getTypeMask() & 8) == 0) {
                continue;
            }
            int i = this.endTranslation;
            float fraction = animation.impl.getInterpolatedFraction();
            LinearInterpolator linearInterpolator = InsetsInterpolators.LINEAR;
            // Runs from endTranslation at fraction 0 to 0 at fraction 1; with endTranslation 200
            // and fraction 0.25 it gives round(-50) + 200 = 150.
            float translation = Math.round(fraction * (0 - i)) + i;
            this.view.setTranslationY(translation);
            break;
        }
    }
}
