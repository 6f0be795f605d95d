// Stand-in for Glide's AssetUriLoader: turns file:///android_asset/ URIs into fetchers from its factory.
package loaders;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.AssetPathFetcher;

public final class AssetLoader implements Loader {
    public static final String ASSET_PREFIX = "file:///android_asset/";

    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    /**
     * Glide returns LoadData keyed by URI; this gives the bare fetcher.
     */
    public AssetPathFetcher buildFetcher(Uri uri) {
        return factory.buildFetcher(assetManager, uri.toString().substring(ASSET_PREFIX.length()));
    }
}
