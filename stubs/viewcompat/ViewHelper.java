// Stand-in for androidx ViewCompat's insets plumbing: per-view insets listeners and the view's own insets handling.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
  /** The insets listener registered on each view. */
  public static final WeakHashMap registry = new WeakHashMap();

  private ViewHelper() {}

  public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
    registry.put(view, listener);
    view.setOnApplyWindowInsetsListener(
        (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsData(insets)).toWindowInsets());
  }

  /** Lets the view handle the insets itself, bypassing its listener, and returns what it leaves. */
  public static WindowInsetsData dispatchInsets(View view, WindowInsetsData insets) {
    return new WindowInsetsData(view.onApplyWindowInsets(insets.toWindowInsets()));
  }
}
