// Stand-in for libv2ray's core handle (libv2ray.V2RayPoint). The engine is not rebuilt: the point
// keeps the running state that runLoop/stopLoop set and measures a delay by a TCP connect to the
// outbound address and port of its config.
package libv2ray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.Socket;

public class V2RayPoint {
    private static final int CONNECT_TIMEOUT_MS = 10000;

    private final V2RayVPNServiceSupportsSet supportSet;
    private final boolean asyncResolve;
    private volatile boolean isRunning;
    private String configureFileContent = "";

    public V2RayPoint(V2RayVPNServiceSupportsSet supportSet, boolean asyncResolve) {
        this.supportSet = supportSet;
        this.asyncResolve = asyncResolve;
    }

    public boolean getIsRunning() {
        return isRunning;
    }

    public String getConfigureFileContent() {
        return configureFileContent;
    }

    public void setConfigureFileContent(String content) {
        this.configureFileContent = content == null ? "" : content;
    }

    /** The outbound's domain, which the engine would resolve; no engine runs here, so nothing keeps it. */
    public void setDomainName(String domainName) {
    }

    /** Starts running once the config names an outbound; throws when it names none. */
    public synchronized void runLoop(boolean preferIPv6) throws Exception {
        // Unlike the library's core, no engine starts and supportSet is never called, so the VPN
        // service gets no setup or status callback; preferIPv6 and asyncResolve are not read.
        outboundOf(configureFileContent);
        isRunning = true;
    }

    public synchronized void stopLoop() throws Exception {
        isRunning = false;
    }

    /** The time in ms of a TCP connect to the running config's outbound. */
    public long measureDelay(String url) throws Exception {
        if (!isRunning) {
            return -1;
        }
        // The url is not requested: the delay is a bare TCP connect to the outbound, not the
        // library's request made through the running core.
        return connectDelay(configureFileContent);
    }

    static long connectDelay(String config) throws Exception {
        InetSocketAddress outbound = outboundOf(config);
        InetSocketAddress address = new InetSocketAddress(outbound.getHostString(), outbound.getPort());
        if (address.isUnresolved()) {
            throw new Exception("cannot resolve " + outbound.getHostString());
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(address, CONNECT_TIMEOUT_MS);
        }
        return Math.max(1, (System.nanoTime() - start) / 1_000_000L);
    }

    /**
     * The address and port of the first proxy outbound in a v2ray/xray JSON config: settings.vnext
     * (vmess, vless), settings.servers (trojan, shadowsocks, socks, http), settings.peers[].endpoint
     * (wireguard), or settings.address/port.
     */
    static InetSocketAddress outboundOf(String config) throws Exception {
        JSONArray outbounds = new JSONObject(config).optJSONArray("outbounds");
        if (outbounds != null) {
            for (int i = 0; i < outbounds.length(); i++) {
                JSONObject settings = outbounds.getJSONObject(i).optJSONObject("settings");
                InetSocketAddress address = settings == null ? null : addressOf(settings);
                if (address != null) {
                    return address;
                }
            }
        }
        throw new Exception("config has no outbound address");
    }

    private static InetSocketAddress addressOf(JSONObject settings) {
        for (String list : new String[] {"vnext", "servers"}) {
            JSONArray servers = settings.optJSONArray(list);
            if (servers != null && servers.length() > 0) {
                JSONObject server = servers.optJSONObject(0);
                if (server != null && server.has("address") && server.has("port")) {
                    return InetSocketAddress.createUnresolved(server.optString("address"), server.optInt("port"));
                }
            }
        }
        JSONArray peers = settings.optJSONArray("peers");
        if (peers != null && peers.length() > 0 && peers.optJSONObject(0) != null) {
            String endpoint = peers.optJSONObject(0).optString("endpoint", "");
            int colon = endpoint.lastIndexOf(':');
            if (colon > 0) {
                String host = endpoint.substring(0, colon).replace("[", "").replace("]", "");
                return InetSocketAddress.createUnresolved(host, Integer.parseInt(endpoint.substring(colon + 1)));
            }
        }
        if (settings.has("address") && settings.has("port")) {
            return InetSocketAddress.createUnresolved(settings.optString("address"), settings.optInt("port"));
        }
        return null;
    }
}
