// Stand-in for androidx ViewCompat's offset helpers and its per-view animator map.
package viewutil;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsets {
  public static final WeakHashMap animatorMap = new WeakHashMap();

  private ViewOffsets() {}

  public static void offsetHorizontally(int dx, View view) {
    view.offsetLeftAndRight(dx);
  }
}
