// Stand-in for a Kotlin coroutine-context marker type; it adds no members.
package coroutines;

public interface ContextPart {}
