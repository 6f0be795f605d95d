// Stand-in for the Play services loader used when building the real one fails: its loads reach no listener.
package adclient;

import java.util.Collections;

public final class FallbackAdLoader extends AdLoaderBinder {
    public final FallbackAdLoaderStub stub;

    public FallbackAdLoader(FallbackAdLoaderStub stub) {
        super(null, Collections.emptyList());
        this.stub = stub;
    }

    @Override
    public void load(android.content.Context context, Object request) {
        stub.failedLoads++;
    }
}
