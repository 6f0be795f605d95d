// Stand-in for the Play services loader used when building the real one fails: its loads reach no listener.
package adclient;

import java.util.Collections;

public final class FallbackAdLoader extends AdLoaderBinder {
    public FallbackAdLoader(FallbackAdLoaderStub stub) {
        super(Collections.emptyList());
    }
}
