// Stand-in for androidx WindowInsetsCompat.BuilderImpl: copies insets and replaces their system-window part.
package viewcompat;

import android.view.WindowInsets;

import graphics.InsetValues;

public class InsetsBuilderImpl {
  private final WindowInsets.Builder builder;

  public InsetsBuilderImpl(WindowInsetsData insets) {
    this.builder = new WindowInsets.Builder(insets.toWindowInsets());
  }

  public void setSystemWindowInsets(InsetValues insets) {
    builder.setSystemWindowInsets(insets.toPlatformInsets());
  }

  public WindowInsetsData build() {
    return new WindowInsetsData(builder.build());
  }
}
