// Stand-in for androidx ViewCompat.getFitsSystemWindows.
package viewcompat;

import android.view.View;

public final class ViewFitsHelper {
  private ViewFitsHelper() {}

  public static boolean getFitsSystemWindows(View view) {
    return view.getFitsSystemWindows();
  }
}
