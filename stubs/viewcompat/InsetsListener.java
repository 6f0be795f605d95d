// Stand-in for androidx OnApplyWindowInsetsListener: handles the insets a view receives and returns what is left.
package viewcompat;

import android.view.View;

public interface InsetsListener {
  WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
