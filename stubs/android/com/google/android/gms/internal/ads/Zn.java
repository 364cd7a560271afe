// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// its platform utilities; a is the device's SDK level.
package com.google.android.gms.internal.ads;

public final class Zn {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private Zn() {
    }
}
