/*
 * Declares a single run callback that takes no arguments and returns nothing.
 */
package app.ui.callback;

public interface Task {
    public void run();
}
