// Stand-in for the library's value provider type, bound into a BoundValue.
package provider;

public interface ValueProvider {
}
