// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

public interface AssetFetcherFactory {
    AssetPathFetcher buildFetcher(AssetManager assetManager, String assetPath);
}
