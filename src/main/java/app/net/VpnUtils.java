/*
 * Scans every network the ConnectivityManager reports and returns true on the first one whose
 * capabilities include the VPN transport.
 */
package app.net;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** VPN state of the device. */
public final class VpnUtils {
    private VpnUtils() {
    }

    /** True while any network of the device runs over a VPN (this app's or another's). */
    public static boolean isVpnActive(Application application) {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no VPN.
        if (manager == null) {
            return false;
        }
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // getNetworkCapabilities can return null for a network that is gone by the time it is
            // queried, so such a network is skipped.
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }
}
