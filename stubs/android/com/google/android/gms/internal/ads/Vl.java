// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the network-type monitor; h is told the network type the connectivity receiver worked out, which
// nothing here keeps.
package com.google.android.gms.internal.ads;

public final class Vl {
    public static void h(Vl monitor, int networkType) {
    }
}
