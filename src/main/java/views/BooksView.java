package views;

import java.util.List;

/**
 * Any screen that lists books. showLoading is called before a request, hideLoading when its reply
 * or failure arrives, then showBooks with the list or showError.
 */
public interface BooksView {
    void hideLoading();

    void showBooks(List list);

    void showError();

    void showLoading();
}
