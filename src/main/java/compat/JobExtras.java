/*
 * Static helpers that write or read boolean flags in a PersistableBundle and set accessibility
 * traversal order between a view and a node.
 */
package compat;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class JobExtras {

  public static final String EXTRA_IS_PERIODIC = "EXTRA_IS_PERIODIC";

  public static void setPeriodic(PersistableBundle persistableBundle, boolean periodic) {
    persistableBundle.putBoolean(EXTRA_IS_PERIODIC, periodic);
  }

  public static void setTraversalAfter(
      View view, AccessibilityNodeInfo child) {
    // Mind the argument order: the node passed second is told to follow the view passed first.
    child.setTraversalAfter(view);
  }

  public static boolean isRestoring(PersistableBundle bundle) {
    return bundle.getBoolean("is_restoring", false);
  }
}
