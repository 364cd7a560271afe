// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the network-type monitor; updateNetworkType is told the network type the connectivity receiver
// worked out, which nothing here keeps.
package com.google.android.gms.internal.ads;

public final class NetworkTypeObserver {
    public static void updateNetworkType(NetworkTypeObserver monitor, int networkType) {
    }
}
