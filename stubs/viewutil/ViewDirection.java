// Stand-in for androidx ViewCompat.getLayoutDirection: 1 is right-to-left.
package viewutil;

import android.view.View;

public final class ViewDirection {
  private ViewDirection() {}

  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }
}
