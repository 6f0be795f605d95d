// Stand-in for two merged builders: Glide's model-loader config read by ConfigLoader (no-arg) and androidx WindowInsetsCompat.Builder (insets, delegate, build).
package builders;

import viewcompat.InsetsBuilderImpl;
import viewcompat.WindowInsetsData;

public final class ConfigBuilder {
    public final InsetsBuilderImpl delegate;

    public ConfigBuilder() {
        this.delegate = null;
    }

    public ConfigBuilder(WindowInsetsData insets) {
        this.delegate = new InsetsBuilderImpl(insets);
    }

    public WindowInsetsData build() {
        return delegate.build();
    }
}
