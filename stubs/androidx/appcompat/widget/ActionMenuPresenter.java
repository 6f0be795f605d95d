// Stand-in for androidx ActionMenuPresenter: the overflow part of an ActionMenuView.
package androidx.appcompat.widget;

public abstract class ActionMenuPresenter {
    public abstract boolean isOverflowMenuShowing();
}
