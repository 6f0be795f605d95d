// Stand-in for Audience Network's NativeAdBase.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public boolean destroyed;

    public enum MediaCacheFlag { ALL }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Empty here; nothing is ever registered for it to undo.
     */
    public void unregisterView() {
    }
}
