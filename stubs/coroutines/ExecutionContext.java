// Stand-in for Kotlin's CoroutineContext: an indexed set of elements.
package coroutines;

import functions.BinaryFunction;

public interface ExecutionContext {
  Object fold(Object initial, BinaryFunction operation);

  ContextElement get(ContextKey key);

  ExecutionContext minusKey(ContextKey key);
}
