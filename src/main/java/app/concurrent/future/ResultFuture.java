/*
 * Names a raw Future subtype that adds no methods of its own.
 */
package app.concurrent.future;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
