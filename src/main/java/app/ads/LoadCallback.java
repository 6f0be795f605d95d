/*
 * Callback with one method for a successful load and one for failure.
 */
package app.ads;

public interface LoadCallback {
    void onLoaded();
    void onFailed();
}
