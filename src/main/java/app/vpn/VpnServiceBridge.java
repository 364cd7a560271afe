/*
 * Callbacks that a VPN service exposes: lifecycle hooks, socket protection and access to its
 * Service.
 */
package app.vpn;

import android.app.Service;

public interface  VpnServiceBridge {
    void onStart();

    void onStop();

    boolean protect(int socket);

    Service getService();
}
