// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): its feature flags; BATCHES_RECEIVER enables the batches-available receiver,
// TRIGGERS_RECEIVER the triggers one.
package com.google.android.gms.measurement.internal;

public final class FeatureFlags {
    public static final Flag BATCHES_RECEIVER = new Flag(false);
    public static final Flag TRIGGERS_RECEIVER = new Flag(false);

    private FeatureFlags() {
    }

    public static final class Flag {
        public final boolean defaultValue;

        Flag(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
