// Stand-in for Glide's ModelCache, created with its owning factory and a size.
package cache;

public final class ModelCache {
    public final Object owner;

    public ModelCache(Object owner, int size) {
        this.owner = owner;
    }
}
