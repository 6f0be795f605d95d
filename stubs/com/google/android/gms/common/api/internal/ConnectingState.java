// Stand-in for the Play services GoogleApiClient "connecting" state: r() begins connecting under the client's lock.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import api.ApiDescriptor;

import listeners.ConnectionListener;

import result.ConnectionOutcome;

import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class ConnectingState implements ConnectionListener {
    public final Lock lock;
    public boolean connecting;

    public ConnectingState(GoogleApiClientImpl client, Object clientSettings, Map<ApiDescriptor, Boolean> optional, Object availability,
            Object builder, Lock lock, Context context) {
        this.lock = lock;
    }

    /**
     * Where the real state connects the clients, this only sets the flag and never takes the lock.
     */
    @Override
    public void r() {
        connecting = true;
    }

    @Override
    public void i() {
    }

    @Override
    public void k(ConnectionOutcome outcome, ApiDescriptor api, boolean optional) {
    }

    @Override
    public boolean t() {
        connecting = false;
        return true;
    }
}
