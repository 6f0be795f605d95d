// Stand-in for material AnimationUtils' shared interpolators.
package animation;

import android.view.animation.LinearInterpolator;

public final class InsetsInterpolators {
  public static final LinearInterpolator LINEAR = new LinearInterpolator();

  private InsetsInterpolators() {}
}
