// Stand-in for the Play services ads CSI ping helper: sends one ping through the reporter.
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CsiPinger {
    @SafeVarargs
    public static void ping(List<Map<String, String>> reporter, Map<String, String> requestContext, String action,
            Pair<String, String>... params) {
        Map<String, String> ping = new LinkedHashMap<>(requestContext);
        ping.put("action", action);
        for (Pair<String, String> param : params) {
            ping.put(param.first, param.second);
        }
        synchronized (reporter) {
            reporter.add(ping);
        }
    }
}
