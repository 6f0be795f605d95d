// Stand-in for material CancelableFontCallback.ApplyFont: receives a font once it has loaded.
package fonts;

import android.graphics.Typeface;

public interface FontApplier {
  void apply(Typeface typeface);
}
