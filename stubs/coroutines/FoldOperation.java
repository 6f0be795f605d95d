// Stand-in for the fold lambda Kotlin passes to CoroutineContext.fold: combines an accumulator with an element.
package coroutines;

import functions.BinaryFunction;

public interface FoldOperation extends BinaryFunction {
  Object apply(Object acc, ContextElement element);
}
