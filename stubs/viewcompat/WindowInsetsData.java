// Stand-in for androidx WindowInsetsCompat: the system-window insets a view receives, over the platform insets.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsData {
  private final WindowInsets platform;

  /**
   * Keeps a null platform value without a check, unlike androidx toWindowInsetsCompat, which
   * throws on null.
   */
  public WindowInsetsData(WindowInsets platform) {
    this.platform = platform;
  }

  public WindowInsets toWindowInsets() {
    return platform;
  }

  public int getLeft() {
    return platform.getSystemWindowInsetLeft();
  }

  public int getTop() {
    return platform.getSystemWindowInsetTop();
  }

  public int getRight() {
    return platform.getSystemWindowInsetRight();
  }

  public int getBottom() {
    return platform.getSystemWindowInsetBottom();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WindowInsetsData && platform.equals(((WindowInsetsData) o).platform);
  }

  @Override
  public int hashCode() {
    return platform.hashCode();
  }
}
