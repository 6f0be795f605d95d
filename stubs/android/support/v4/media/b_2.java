// Stand-in for the Play services ads client API factory (the broker that creates the remote ad objects).
package android.support.v4.media;

import adclient.AdLoaderBuilder;

public final class b_2 {
    public AdLoaderBuilder newAdLoaderBuilder() {
        return new AdLoaderBuilder();
    }
}
