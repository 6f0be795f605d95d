/*
 * Singleton that acts as both a context element and its own key. A lookup matches only this same
 * object, and removing its own key leaves the EmptyExecutionContext singleton.
 */
package concurrent.context;

import kotlin.jvm.internal.Intrinsics;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.EmptyExecutionContext;
import coroutines.ExecutionContext;
import coroutines.FoldOperation;
import functions.BinaryFunction;

public final class EmptyContext implements ContextElement, ContextKey {


  public static final EmptyContext INSTANCE = new EmptyContext();

  @Override
  public Object fold(Object initial, BinaryFunction operation) {
    // Applies the operation exactly once, to the initial value and this element, and returns that
    // result.
    return ((FoldOperation) operation).apply(initial, this);
  }

  @Override
  public ContextElement get(ContextKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    if (Intrinsics.areEqual(this, key)) return this;
    else return null;
  }

  @Override
  public ContextKey getKey() {
    return this;
  }

  @Override
  public ExecutionContext minusKey(ContextKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Removing any other key leaves this element unchanged, since it is the only entry.
    if (Intrinsics.areEqual(this, key)) return EmptyExecutionContext.INSTANCE;
    else return this;
  }
}
