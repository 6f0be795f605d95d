// Stand-in for the Play services binder stub behind the fallback loader.
package adclient;

public final class FallbackAdLoaderStub {
    // Loads that went nowhere because no loader could be built.
    public int failedLoads;
}
