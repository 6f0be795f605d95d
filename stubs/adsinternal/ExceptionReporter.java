// Stand-in for the Play services ads exception reporter: keeps each reported failure with its origin.
package adsinternal;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class ExceptionReporter {
    public final List<Pair<String, Throwable>> reports = new ArrayList<>();

    public synchronized void report(String origin, Throwable throwable) {
        reports.add(new Pair<>(origin, throwable));
    }
}
