/*
 * Holds one public static, untyped ThreadLocal with no initial value.
 */
package concurrent.context;

public abstract class ThreadLocalHolder {

  public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
