// Stand-in for Kotlin's CoroutineContext.Element: a context of one element with its key.
package coroutines;

public interface ContextElement extends ExecutionContext {
  ContextKey getKey();
}
