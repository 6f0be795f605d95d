// Stand-in for the Play services ads SDK logger.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
