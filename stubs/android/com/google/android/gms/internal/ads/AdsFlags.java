// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the SDK's flag list; BACKGROUND_INIT gates starting on a background thread; load(Context) loads
// the flags, which here keep their defaults (no server sets them).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlag BACKGROUND_INIT = new AdsFlag(Boolean.FALSE);

    private AdsFlags() {
    }

    public static void load(Context context) {
    }
}
