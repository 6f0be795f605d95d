// Stand-in for Glide's Target: the destination a request loads into.
package target;

public interface LoadTarget {
}
