// Plain stand-in for the play-services-measurement service internals (not served): it holds the
// logger, the worker scheduler, the trackers and the config that the activity callbacks use.
package app.lifecycle;

import java.time.Clock;

public final class MeasurementService {
    public final MeasurementLogger logger;
    public final WorkerScheduler scheduler;
    public final ReferrerStore referrerStore;
    public final ScreenTracker screenTracker;
    public final EngagementTracker engagementTracker;
    public final ExposureTracker exposureTracker;
    public final Config config;
    public final Clock clock = Clock.systemUTC();

    public MeasurementService(Config config) {
        this.config = config;
        this.logger = new MeasurementLogger();
        this.scheduler = new WorkerScheduler();
        this.referrerStore = new ReferrerStore();
        this.screenTracker = new ScreenTracker(this);
        this.engagementTracker = new EngagementTracker(this);
        this.exposureTracker = new ExposureTracker(this);
    }

    /** A component is used only once it has been created. */
    private static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkCreated(component);
    }

    public static void ensureStoreReady(Object store) {
        checkCreated(store);
    }

    public static void ensureComponentReady(Object component) {
        checkCreated(component);
    }

    public static void ensureTrackerReady(Object tracker) {
        checkCreated(tracker);
    }

    /** Whether screen views are tracked per activity. */
    public static final class Config {
        private final boolean screenTracking;

        public Config(boolean screenTracking) {
            this.screenTracking = screenTracking;
        }

        public boolean isScreenTrackingEnabled() {
            return screenTracking;
        }
    }
}
