// Stand-in for CameraX's Logger (androidx.camera.core, camera-core, not served here): d and e hand
// on to android.util.Log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String message) {
        // Always logs here; CameraX's Logger first checks its minimum log level.
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
