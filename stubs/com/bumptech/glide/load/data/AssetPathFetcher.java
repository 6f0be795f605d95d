// Stand-in for Glide's AssetPathFetcher: kind 1 opens the asset as a stream, kind 0 as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetPathFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    public Object loadData() throws IOException {
        return kind == 1 ? assetManager.open(assetPath) : assetManager.openFd(assetPath);
    }
}
