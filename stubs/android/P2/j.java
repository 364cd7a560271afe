// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// its internal logger (d = debug, j and k = warnings with their cause), written to the Android log.
package P2;

import android.util.Log;

public final class j {
    private static final String TAG = "Ads";

    private j() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
