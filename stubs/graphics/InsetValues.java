// Stand-in for androidx Insets: four inset sizes in pixels.
package graphics;

import android.graphics.Insets;

/**
 * Unlike androidx Insets, which compares by value, these compare by identity.
 */
public final class InsetValues {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  private InsetValues(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public static InsetValues of(int left, int top, int right, int bottom) {
    return new InsetValues(left, top, right, bottom);
  }

  public Insets toPlatformInsets() {
    return Insets.of(left, top, right, bottom);
  }
}
