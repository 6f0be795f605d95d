/*
 * Shared singleton whose getValue reads a Long from j7_2.y and narrows it to an int, so values
 * past int range wrap, e.g. 4294967297 becomes 1.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.j7_2;

import java.util.List;

public final class IntFlagProvider
        implements FlagProvider {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object getValue() {
        List list = Flags.all;
        ((j7_2) h7_2.b.a()).getClass();
        return (int) ((Long) j7_2.y.b()).longValue();
    }
}
