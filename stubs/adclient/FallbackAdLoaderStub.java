// Stand-in for the Play services binder stub behind the fallback loader (a parameter type only).
package adclient;

public final class FallbackAdLoaderStub {
}
