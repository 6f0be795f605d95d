// Stand-in for androidx ObjectsCompat: null-safe equality.
package compatutil;

import java.util.Objects;

public final class ObjectUtils {
  private ObjectUtils() {}

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
