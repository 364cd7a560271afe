// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): its log; error is the error line and verbose the verbose line, each with log to
// write a message.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class MeasurementLog {
    public final Line error = new Line(Log.ERROR);
    public final Line verbose = new Line(Log.VERBOSE);

    public static final class Line {
        private final int priority;

        Line(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
