// Stand-in for the analytics library's flag registry: loading it registers every flag.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class Flags {
    public static final List<Flag> all = new ArrayList<>();

    public static final Flag notifyRecordChanges = register(BooleanFlagProviderA.INSTANCE);
    public static final Flag sessionHelperFlag = register(BooleanFlagProviderB.INSTANCE);
    public static final Flag aibFlag = register(BooleanFlagProviderC.INSTANCE);
    public static final Flag referrerFlag = register(BooleanFlagProviderD.INSTANCE);
    // Milliseconds without a visible screen after which a session expires.
    public static final Flag sessionTimeout = register(IntFlagProvider.INSTANCE);

    private static Flag register(FlagProvider provider) {
        Flag flag = new Flag(provider);
        all.add(flag);
        return flag;
    }
}
