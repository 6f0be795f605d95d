// Stand-in for the Play services signal generator: its ping reporter and the request context sent with pings.
package signals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SignalGeneratorImpl {
    // Each sent ping as its parameter map.
    public final List<Map<String, String>> pingReporter = new ArrayList<>();
    // Parameters added to every ping, e.g. the request id.
    public final Map<String, String> requestContext = new LinkedHashMap<>();
}
