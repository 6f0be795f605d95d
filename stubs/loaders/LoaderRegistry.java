// Stand-in for Glide's MultiModelLoaderFactory, handed to each ModelLoaderFactory.build.
package loaders;

public final class LoaderRegistry {
}
