// Stand-in for the analytics library's per-app event log interface.
package app.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, Bundle params);
}
