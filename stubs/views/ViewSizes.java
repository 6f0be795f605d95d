// Stand-in for androidx ViewCompat's size getters.
package views;

import android.view.View;

public final class ViewSizes {
  private ViewSizes() {}

  public static int getMinimumHeight(View view) {
    return view.getMinimumHeight();
  }
}
