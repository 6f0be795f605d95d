/*
 * An event callback that ignores its constructor argument and does nothing on events.
 */
package app.ui.handlers;

import events.EventCallback;

public final class EmptyCallback implements EventCallback {

    public EmptyCallback(int dummy) {
    }

    @Override
    public void onEvent() {
    }
}
