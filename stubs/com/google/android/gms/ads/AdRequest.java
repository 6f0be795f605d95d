// Stand-in for AdMob's AdRequest: built from its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** AdRequest.Builder (kind 17 builds an ad request). */
    public static class Builder {
        public Builder(int kind) {
        }
    }
}
