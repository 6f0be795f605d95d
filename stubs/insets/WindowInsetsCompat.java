// Stand-in for androidx WindowInsetsCompat under its second name; the fuller type is viewcompat.WindowInsetsData.
package insets;

import android.view.WindowInsets;

import viewcompat.WindowInsetsData;

public class WindowInsetsCompat extends WindowInsetsData {
  public WindowInsetsCompat(WindowInsets platform) {
    super(platform);
  }
}
