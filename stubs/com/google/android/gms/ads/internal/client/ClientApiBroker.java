// Stand-in for the Play services ads client API factory (the broker that creates the remote ad objects).
package com.google.android.gms.ads.internal.client;

import adclient.AdLoaderBuilder;

public final class ClientApiBroker {
    public AdLoaderBuilder newAdLoaderBuilder() {
        return new AdLoaderBuilder();
    }
}
