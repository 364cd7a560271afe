/*
 * Connectivity callback that keeps a VPN service's underlying network in step with the system.
 * Each network that becomes available or changes becomes the only underlying network, and losing a
 * network clears the list.
 */
package app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.belvetec.vless.service.V2RayVpnService;

import kotlin.jvm.internal.Intrinsics;
import net.NetworkUtils;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final V2RayVpnService service;

    public NetworkChangeCallback(V2RayVpnService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The list is replaced, not appended to, so the most recent callback decides; a capability
        // change on any network also makes that network the underlying one.
        NetworkUtils.setUnderlyingNetworks(this.service, new Network[]{network});
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        NetworkUtils.setUnderlyingNetworks(this.service, new Network[]{network});
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Clears the list no matter which network was lost.
        NetworkUtils.clearUnderlyingNetworks(this.service);
    }
}
