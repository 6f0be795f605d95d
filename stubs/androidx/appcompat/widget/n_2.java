// Stand-in for androidx ActionMenuPresenter: the overflow part of an ActionMenuView.
package androidx.appcompat.widget;

public abstract class n_2 {
    /** isOverflowMenuShowing. */
    public abstract boolean m();
}
