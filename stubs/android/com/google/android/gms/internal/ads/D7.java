// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the SDK's flag list; Ka gates starting on a background thread; a(Context) loads the flags, which
// here keep their defaults (no server sets them).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class D7 {
    public static final c8 Ka = new c8(Boolean.FALSE);

    private D7() {
    }

    public static void a(Context context) {
    }
}
