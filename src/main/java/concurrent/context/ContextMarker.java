/*
 * Marker interface that extends ContextPart and declares no further methods.
 */
package concurrent.context;

import coroutines.ContextPart;

public interface ContextMarker extends ContextPart {
}
