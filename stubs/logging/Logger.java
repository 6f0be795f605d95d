// Stand-in for the Play services ads client logger; error and logError are the same call.
package logging;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
