package views;

/**
 * Category screen. The presenter ends loading with hideLoading, and reports a failed request with
 * showError.
 */
public interface CategoryView {
    void hideLoading();

    void showError();
}
