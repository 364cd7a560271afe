/*
 * Thin static wrappers over VpnService.setUnderlyingNetworks; clearing passes null, which the
 * platform reads as following the system's default network.
 */
package net;

import android.net.Network;
import android.net.VpnService;

/** Tells the VPN service which networks carry its traffic. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static void setUnderlyingNetworks(VpnService service, Network[] networks) {
        service.setUnderlyingNetworks(networks);
    }

    public static void clearUnderlyingNetworks(VpnService service) {
        service.setUnderlyingNetworks(null);
    }
}
