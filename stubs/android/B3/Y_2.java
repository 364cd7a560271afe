// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): its log; o0 is the error line and t0 the verbose line, each with f to write a message.
package B3;

import android.util.Log;

public final class Y_2 {
    public final Line o0 = new Line(Log.ERROR);
    public final Line t0 = new Line(Log.VERBOSE);

    public static final class Line {
        private final int priority;

        Line(int priority) {
            this.priority = priority;
        }

        public void f(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
