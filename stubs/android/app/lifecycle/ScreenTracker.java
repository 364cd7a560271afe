// Plain stand-in for the play-services-measurement screen tracker (not served): the current and
// previous screen, one screen record per activity, and the resumed/paused state.
package app.lifecycle;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.TrackedActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class ScreenTracker {
    public final MeasurementService service;
    public final Object lock = new Object();
    public final Map<Integer, ScreenInfo> screens = new HashMap<>();
    private final Random ids = new Random();
    public TrackedActivity currentActivity;
    public ScreenInfo currentScreen;
    public ScreenInfo previousScreen;
    public ScreenInfo pendingScreen;
    public ScreenInfo reportedScreen;
    public TrackedActivity reportedActivity;
    public ScreenInfo exitedScreen;
    public long exitedAt;
    public long pausedAt;
    public boolean resumed;
    public boolean paused;

    public ScreenTracker(MeasurementService service) {
        this.service = service;
    }

    /** A saved screen record comes back with its activity. */
    public void onActivityCreated(TrackedActivity activityInfo, Bundle bundle) {
        if (!service.config.isScreenTrackingEnabled() || bundle == null) {
            return;
        }
        Bundle saved = bundle.getBundle("com.google.app_measurement.screen_service");
        if (saved != null) {
            screens.put(activityInfo.id, new ScreenInfo(saved.getString("name"), saved.getString("referrer_name"), saved.getLong("id")));
        }
    }

    /** The activity's screen record, made on first use. */
    public ScreenInfo screenFor(TrackedActivity activityInfo) {
        ScreenInfo info = screens.get(activityInfo.id);
        if (info == null) {
            info = new ScreenInfo(null, activityInfo.className, ids.nextLong());
            screens.put(activityInfo.id, info);
        }
        return info;
    }

    public void updateScreen(String activityName, ScreenInfo screenInfo, boolean manual) {
        previousScreen = currentScreen;
        currentScreen = screenInfo;
    }
}
