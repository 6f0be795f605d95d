// Stand-in for the analytics library's log: one channel per level, written to android.util.Log.
package app.measurement;

import android.util.Log;

import base.HostComponent;

public final class MeasurementLogger extends HostComponent {
    public static final String TAG = "Measurement";

    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final Level debug = new Level(Log.DEBUG);

    public MeasurementLogger(AppMeasurementContext app) {
        super(0);
        this.context = app;
    }

    public static final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String msg) {
            Log.println(priority, TAG, msg);
        }

        public void log(Object arg, String msg) {
            log(msg + ": " + arg);
        }

        public void log(Object arg1, String msg, Object arg2) {
            log(msg + ": " + arg1 + ", " + arg2);
        }

        public void logValue(Object value, String msg) {
            log(value, msg);
        }
    }
}
