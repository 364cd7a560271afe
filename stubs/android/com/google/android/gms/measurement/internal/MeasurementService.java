// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): the measurement service; log its log, config its flag config, worker its worker;
// checkCreated checks that a component has been set up.
package com.google.android.gms.measurement.internal;

public final class MeasurementService {
    public final MeasurementLog log = new MeasurementLog();
    public final Config config = new Config();
    public final MeasurementWorker worker = new MeasurementWorker();

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        /** The flag's value for the given app id (null: the app itself); the flag's default here. */
        public boolean isEnabled(String appId, FeatureFlags.Flag flag) {
            return flag.defaultValue;
        }
    }
}
