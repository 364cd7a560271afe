/*
 * Copies the keys and addresses from an account, adds the chosen endpoint and the junk triple
 * picked by the noise mode, and renders the result as WireGuard text. build is the only way in.
 * junkFor maps the mode name to the triple. toWireGuard writes Jc, Jmin and Jmax only when the
 * count is above zero, so mode "off" yields a plain WireGuard config.
 */
package com.belvetec.vless.warp;

/**
 * The WireGuard configuration built from a WARP account, the chosen endpoint and the noise mode.
 * Noise is sent as junk packets before the handshake (count, smallest and largest size), the way
 * WireGuard variants that hide the handshake from filters take it.
 */
public final class WarpConfig {
    public final String privateKey;
    public final String peerPublicKey;
    public final String addressV4;
    public final String addressV6;
    public final String endpoint;
    public final Object noise;
    public final int junkCount;
    public final int junkMin;
    public final int junkMax;

    private WarpConfig(WarpAccount account, String endpoint, String noise, int[] junk) {
        this.privateKey = account.privateKey;
        this.peerPublicKey = account.peerPublicKey;
        this.addressV4 = account.addressV4;
        this.addressV6 = account.addressV6;
        this.endpoint = endpoint;
        this.noise = noise;
        // junk always comes from junkFor as three values: count, smallest size, largest size.
        this.junkCount = junk[0];
        this.junkMin = junk[1];
        this.junkMax = junk[2];
    }

    static WarpConfig build(WarpAccount account, String endpoint, String noise) {
        return new WarpConfig(account, endpoint, noise, junkFor(noise));
    }

    /** Junk packets (count, min size, max size) per noise mode; auto takes the balanced ones. */
    private static int[] junkFor(String noise) {
        // noise must not be null, since a switch on a null String throws NullPointerException;
        // WarpManager's getNoiseMode defaults to "auto".
        switch (noise) {
            case "off":
                return new int[]{0, 0, 0};
            case "light":
                return new int[]{3, 10, 30};
            case "firewall":
                return new int[]{6, 40, 120};
            case "gfw":
                return new int[]{8, 64, 256};
            case "aggressive":
                return new int[]{16, 128, 1024};
            default:
                // "auto" and any unrecognised name land here, giving Jc 4, Jmin 20, Jmax 70.
                return new int[]{4, 20, 70};
        }
    }

    /** The configuration in WireGuard's own text form. */
    String toWireGuard() {
        StringBuilder sb = new StringBuilder("[Interface]\n");
        sb.append("PrivateKey = ").append(privateKey).append('\n');
        sb.append("Address = ").append(addressV4);
        // addressV6 is "" when the account has none, so the Address line then carries only the
        // IPv4 address.
        if (!addressV6.isEmpty()) {
            sb.append(", ").append(addressV6);
        }
        sb.append('\n');
        sb.append("DNS = 1.1.1.1, 1.0.0.1\n");
        sb.append("MTU = 1280\n");
        // For example, "off" gives a count of 0 and no junk lines, while "gfw" writes Jc = 8, Jmin
        // = 64, Jmax = 256.
        if (junkCount > 0) {
            sb.append("Jc = ").append(junkCount).append('\n');
            sb.append("Jmin = ").append(junkMin).append('\n');
            sb.append("Jmax = ").append(junkMax).append('\n');
        }
        sb.append("\n[Peer]\n");
        sb.append("PublicKey = ").append(peerPublicKey).append('\n');
        // Sends all IPv4 and IPv6 traffic through the one peer.
        sb.append("AllowedIPs = 0.0.0.0/0, ::/0\n");
        // When the account lists no endpoints and none was chosen, endpoint is "" and this line
        // carries no value.
        sb.append("Endpoint = ").append(endpoint).append('\n');
        sb.append("PersistentKeepalive = 25\n");
        return sb.toString();
    }
}
