// Stand-in for the Play services GoogleApiClient state (begin, connect, connection failure, disconnect).
package listeners;

import api.ApiDescriptor;

import result.ConnectionOutcome;

public interface ConnectionListener {
    void r();

    void i();

    void k(ConnectionOutcome outcome, ApiDescriptor api, boolean optional);

    boolean t();
}
