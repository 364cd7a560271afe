// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// a flag of the SDK; value() is its value, its default here (no server sets flags).
// INIT_ON_EXECUTOR_A and INIT_ON_EXECUTOR_B are the flags for starting the SDK on a background
// thread (AdsExecutors.a or b), both off by default.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    public static final AdsFlag INIT_ON_EXECUTOR_A = new AdsFlag(Boolean.FALSE);
    public static final AdsFlag INIT_ON_EXECUTOR_B = new AdsFlag(Boolean.FALSE);

    private final Object value;

    public AdsFlag(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object value() {
        return value;
    }
}
