package contracts;

/**
 * The home screen as its presenter sees it: the loaded state, and the connection status shown when
 * loading fails.
 */
public interface HomeView {
    void showContent();

    void showConnectionStatus();
}
