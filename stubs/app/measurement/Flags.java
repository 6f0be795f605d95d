// Stand-in for the analytics library's flag registry: loading it registers every flag.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class Flags {
    public static final List<Flag> all = new ArrayList<>();

    public static final Flag notifyRecordChanges = register("measurement.record.notify_changes", BooleanFlagProviderA.INSTANCE);
    public static final Flag sessionHelperFlag = register("measurement.session.helper", BooleanFlagProviderB.INSTANCE);
    public static final Flag aibFlag = register("measurement.session.aib", BooleanFlagProviderC.INSTANCE);
    public static final Flag referrerFlag = register("measurement.session.referrer", BooleanFlagProviderD.INSTANCE);
    // Milliseconds without a visible screen after which a session expires.
    public static final Flag sessionTimeout = register("measurement.session.timeout", IntFlagProvider.INSTANCE);

    private static Flag register(String name, FlagProvider provider) {
        Flag flag = new Flag(name, provider);
        all.add(flag);
        return flag;
    }
}
