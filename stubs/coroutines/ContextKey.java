// Stand-in for Kotlin's CoroutineContext.Key: the key an element is looked up by.
package coroutines;

public interface ContextKey {}
