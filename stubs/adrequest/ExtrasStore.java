// Stand-in for the Play services AdRequest.Builder parameter holder: network extras and test-device ids.
package adrequest;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class ExtrasStore {
    public final Bundle bundle = new Bundle();
    public final Set<String> keys = new HashSet<>();
}
