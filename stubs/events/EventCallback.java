// Stand-in for an SDK event callback with a single onEvent hook.
package events;

public interface EventCallback {
    void onEvent();
}
