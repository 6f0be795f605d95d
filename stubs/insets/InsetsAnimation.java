// Stand-in for androidx WindowInsetsAnimationCompat: an insets animation's types and progress.
package insets;

import android.view.animation.Interpolator;

public final class InsetsAnimation {
  public final Impl impl;

  public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
    this.impl = new Impl(typeMask, interpolator, durationMillis);
  }

  public static final class Impl {
    private final int typeMask;
    private final Interpolator interpolator;
    public final long durationMillis;
    private float fraction;

    Impl(int typeMask, Interpolator interpolator, long durationMillis) {
      this.typeMask = typeMask;
      this.interpolator = interpolator;
      this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
      return typeMask;
    }

    public void setFraction(float fraction) {
      this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
      return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }
  }
}
