// Stand-in for Kotlin's EmptyCoroutineContext: the context with no elements.
package coroutines;

import functions.BinaryFunction;

public final class EmptyExecutionContext implements ExecutionContext {
  public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

  private EmptyExecutionContext() {}

  @Override
  public Object fold(Object initial, BinaryFunction operation) {
    return initial;
  }

  @Override
  public ContextElement get(ContextKey key) {
    return null;
  }

  @Override
  public ExecutionContext minusKey(ContextKey key) {
    return this;
  }
}
