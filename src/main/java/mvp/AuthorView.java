package mvp;

/**
 * Author screen. The presenter ends loading with hideLoading, and reports a failed request with
 * showError.
 */
public interface AuthorView {
    void hideLoading();

    void showError();
}
