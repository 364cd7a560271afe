// Stand-in for libv2ray's entry points (libv2ray.Libv2ray). The core engine is not rebuilt: this
// reports a version of its own, creates points, and measures delays by a TCP connect.
package libv2ray;

public final class Libv2ray {
    static final String VERSION = "1.0-standin";

    private Libv2ray() {
    }

    /** The core's version line. */
    public static String checkVersionX() {
        return "Lib v" + VERSION + ", Xray-core (JVM stand-in, no engine)";
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet supportSet, boolean adns) {
        return new V2RayPoint(supportSet, adns);
    }

    /**
     * Measures the config's outbound: the time in ms of a TCP connect to its address and port.
     * Throws when the config names none or the connect fails.
     */
    public static long measureOutboundDelay(String configContent, String url) throws Exception {
        // The url is never requested here; the library fetches it through the config's outbound
        // instead of timing a bare connect.
        return V2RayPoint.connectDelay(configContent);
    }
}
