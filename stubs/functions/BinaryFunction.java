// Stand-in for Kotlin's Function2: a function of two arguments.
package functions;

public interface BinaryFunction {
  Object invoke(Object arg1, Object arg2);
}
