/*
 * Uses the application context, so the ads SDK is given no reference to the activity that started
 * it.
 */
package setup;

import android.app.Activity;
import com.google.android.gms.ads.MobileAds;

/** Starts the ads SDK once the main screen is up. */
public final class Initializer {
    private Initializer() {
    }

    public static void start(Activity activity) {
        MobileAds.initialize(activity.getApplicationContext());
    }
}
