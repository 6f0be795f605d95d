// Stand-in for Kotlin's Function2 as a type: fold's declared operation type (callers cast it to FoldOperation).
package functions;

public interface BinaryFunction {}
