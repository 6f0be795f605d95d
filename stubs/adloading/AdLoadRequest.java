// Stand-in for the Play services AdRequest of the native path, built from the request builder.
package adloading;

import app.dispatch.ActionDispatcher;

public final class AdLoadRequest {
    // The builder's parameter holder (an ExtrasStore for a kind 17 builder).
    public final Object extras;

    public AdLoadRequest(ActionDispatcher builder) {
        this.extras = builder.target;
    }
}
