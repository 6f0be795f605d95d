// Stand-in for Kotlin's Function1 as a type: AbstractContextElement names it among its types.
package functions;

public interface UnaryFunction {}
