// Stand-in under an invented name for app-update's listener registry (package-private in the served
// library): a is its log, d the registered install-state listeners.
package p4;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final Logger a = new Logger();
    public final Set<Object> d = new HashSet<>();

    public synchronized void register(Object listener) {
        d.add(listener);
    }

    public synchronized void unregister(Object listener) {
        d.remove(listener);
    }

    public static final class Logger {
        public void d(String format, Object... args) {
            Log.d("PlayCore", args.length == 0 ? format : String.format(format, args));
        }
    }
}
