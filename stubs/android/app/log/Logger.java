// Stand-in under an invented name for CameraX's Logger: error hands on to android.util.Log.
package app.log;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
