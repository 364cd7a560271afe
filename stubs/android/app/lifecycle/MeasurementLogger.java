// Plain stand-in for the play-services-measurement logger (not served): one channel per level,
// each writing to the Android log under the tag "FA".
package app.lifecycle;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void write(String message) {
            Log.println(priority, "FA", message);
        }

        public void writeWithCause(Throwable cause, String message) {
            Log.println(priority, "FA", message + "\n" + Log.getStackTraceString(cause));
        }
    }
}
