// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the network-type monitor; h records the network type the connectivity receiver worked out.
package com.google.android.gms.internal.ads;

public final class Vl {
    public int networkType;

    public static void h(Vl monitor, int networkType) {
        synchronized (monitor) {
            monitor.networkType = networkType;
        }
    }
}
