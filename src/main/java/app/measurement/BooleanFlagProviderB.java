/*
 * Shared singleton whose getValue returns the Boolean read from s9_2.d; calling getClass on the
 * q9_2.b.a() result first makes a null there throw NullPointerException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class BooleanFlagProviderB
        implements FlagProvider {
    public static final BooleanFlagProviderB INSTANCE = new BooleanFlagProviderB();

    @Override
    public final Object getValue() {
        List list = Flags.all;
        ((s9_2) q9_2.b.a()).getClass();
        return ((Boolean) s9_2.d.b()).booleanValue();
    }
}
