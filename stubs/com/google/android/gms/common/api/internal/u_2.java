// Stand-in for the Play services GoogleApiClient "connecting" state.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import api.ApiDescriptor;

import listeners.ConnectionListener;

import result.ConnectionOutcome;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class u_2 implements ConnectionListener {
    public final a0_2 client;
    public final Object clientSettings;
    public final Map<ApiDescriptor, Boolean> optional;
    public final Object availability;
    public final Object builder;
    public final Lock lock;
    public final Context context;
    public boolean connecting;
    // APIs whose connection failed, with the outcome.
    public final Map<ApiDescriptor, ConnectionOutcome> failed = new LinkedHashMap<>();

    public u_2(a0_2 client, Object clientSettings, Map<ApiDescriptor, Boolean> optional, Object availability,
            Object builder, Lock lock, Context context) {
        this.client = client;
        this.clientSettings = clientSettings;
        this.optional = optional;
        this.availability = availability;
        this.builder = builder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public void r() {
        connecting = true;
        failed.clear();
    }

    @Override
    public void i() {
    }

    @Override
    public void k(ConnectionOutcome outcome, ApiDescriptor api, boolean optional) {
        failed.put(api, outcome);
    }

    @Override
    public boolean t() {
        connecting = false;
        return true;
    }
}
