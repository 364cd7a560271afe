/*
 * Opens HTTP connections, sending requests for listed hosts and their subdomains through a network
 * that has internet access and is not a VPN, and everything else through the base
 * ConnectionFactory. Network capabilities are looked up on each openConnection call, so the route
 * follows whatever networks exist at that moment.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.ConnectionFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class HostRoutedConnectionFactory(ctx: Context, hosts: Set<String>) :
    ConnectionFactory(6) {
    private val hosts: Set<String>
    private val connectivityManager: ConnectivityManager

    init {
        this.hosts = hosts
        connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Throws(IOException::class)
    public override fun openConnection(url: URL): HttpURLConnection {
        // Example: with hosts {"example.com"}, "API.Example.com" lowercases to "api.example.com",
        // which ends with ".example.com" and matches; "badexample.com" does not, because the dot
        // is required.
        val host = url.host.lowercase()
        val suffix = !hosts.isEmpty() &&
                hosts.any { h ->
                    h.equals(host, ignoreCase = true) ||
                            host.endsWith("." + h.lowercase())
                }

        if (suffix) {
            // Route matching hosts over a network with internet access that is not a VPN.
            val target = connectivityManager.getAllNetworks()
                .firstOrNull { n ->
                    connectivityManager.getNetworkCapabilities(n)
                        ?.let {
                            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                    !it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        } == true
                }

            // If no network qualifies, for instance when only a VPN is up, the request falls
            // through to the default path below.
            if (target != null) {
                return target.openConnection(url) as HttpURLConnection
            }
        }
        return super.openConnection(url)
    }
}
