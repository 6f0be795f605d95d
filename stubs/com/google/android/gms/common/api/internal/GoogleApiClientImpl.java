// Stand-in for the Play services GoogleApiClient implementation core: lock, condition, clients and current state.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import api.ApiClient;
import api.ApiDescriptor;

import listeners.ConnectionListener;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class GoogleApiClientImpl {
    public final Lock a = new ReentrantLock();
    public final Condition b = a.newCondition();
    public final Context c;
    // Availability checker, client settings, per-API optional flags and client builder.
    public Object d;
    public Object h;
    public final Map<ApiDescriptor, Boolean> i = new LinkedHashMap<>();
    public Object j;
    public final Map<ApiDescriptor, ApiClient> f = new LinkedHashMap<>();
    public ConnectionListener k;
    public final Scopes m = new Scopes();

    public GoogleApiClientImpl(Context c) {
        this.c = c;
    }

    // The scopes the connected clients were granted.
    public static final class Scopes {
        public Set<Object> p = new HashSet<>();
    }
}
