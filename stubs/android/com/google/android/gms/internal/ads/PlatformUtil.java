// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// its platform utilities; SDK_INT is the device's SDK level.
package com.google.android.gms.internal.ads;

public final class PlatformUtil {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
