// Stand-in for a Glide model loader built on a ConfigBuilder.
package modelloaders;

import builders.ConfigBuilder;

import loaders.Loader;

public final class ConfigLoader implements Loader {
    public final ConfigBuilder builder;

    public ConfigLoader(ConfigBuilder builder) {
        this.builder = builder;
    }
}
