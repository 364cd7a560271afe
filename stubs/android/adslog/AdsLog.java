// Stand-in under an invented name for the Google Mobile Ads SDK's internal logger (play-services-ads,
// not served here): warn writes a warning to the Android log.
package adslog;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
