package mvp;

/**
 * The books screen's contract, the same as views.BooksView.
 */
public interface BooksView extends views.BooksView {
}
