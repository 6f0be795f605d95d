// Stand-in for the Play services AdRequest of the native path, built from the request builder.
package adloading;

import app.dispatch.ActionDispatcher;

public final class AdLoadRequest {
    public AdLoadRequest(ActionDispatcher builder) {
    }
}
