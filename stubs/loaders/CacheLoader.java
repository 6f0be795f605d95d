// Stand-in for a Glide model loader that looks models up in a ModelCache.
package loaders;

import cache.ModelCache;

public final class CacheLoader implements Loader {
    public final ModelCache cache;

    public CacheLoader(ModelCache cache, int kind) {
        this.cache = cache;
    }
}
