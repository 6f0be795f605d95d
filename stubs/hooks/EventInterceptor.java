// Stand-in for the analytics library's event interceptor type, set and cleared on the EventManager.
package hooks;

public interface EventInterceptor {
}
