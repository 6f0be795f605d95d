package ui;

import com.dalvirel.ebook.utils.AdCompletionCallback;

/**
 * An item's click callback: the AdCompletionCallback step under the name MultiCallbackHandler gives it.
 */
public interface ItemCallback extends AdCompletionCallback {
}
