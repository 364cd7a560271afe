// Stand-in for app-update's listener registry (package-private in the served library): logger is
// its log, listeners the registered install-state listeners.
package com.google.android.play.core.appupdate.internal;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

public final class InstallListenerRegistry {
    public final Logger logger = new Logger();
    public final Set<Object> listeners = new HashSet<>();

    public synchronized void register(Object listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(Object listener) {
        listeners.remove(listener);
    }

    public static final class Logger {
        public void d(String format, Object... args) {
            Log.d("PlayCore", args.length == 0 ? format : String.format(format, args));
        }
    }
}
