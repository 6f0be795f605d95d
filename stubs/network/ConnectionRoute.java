// Stand-in for a connection route (host and port), compared by value.
package network;

import java.util.Objects;

public final class ConnectionRoute {
    public final String host;
    public final int port;

    public ConnectionRoute(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionRoute
                && ((ConnectionRoute) other).port == port
                && Objects.equals(((ConnectionRoute) other).host, host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port);
    }
}
