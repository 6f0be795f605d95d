// Stand-in for the Play services AdLoader (native path): hands each request to its loader binder.
package adloading;

import android.content.Context;

import adclient.AdLoaderBinder;

public final class NativeAdLoadClient {
    public final AdLoaderBinder loader;

    public NativeAdLoadClient(Context context, AdLoaderBinder loader) {
        this.loader = loader;
    }

    public void load(AdLoadRequest request) {
        loader.load();
    }
}
