// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// its background executors (a and b), on which SDK start-up may run.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private AdsExecutors() {
    }
}
