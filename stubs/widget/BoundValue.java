// Stand-in for the library's bound value: a provider paired with its binding.
package widget;

import privacy.PrivacyBinding;
import provider.ValueProvider;

public final class BoundValue {
    public final ValueProvider provider;
    public final PrivacyBinding binding;

    public BoundValue(ValueProvider provider, PrivacyBinding binding) {
        this.provider = provider;
        this.binding = binding;
    }
}
