// Stand-in for libv2ray's VPN support-set interface (libv2ray.V2RayVPNServiceSupportsSet): the
// callbacks the VPN service hands to the core.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long status, String message);

    long prepare();

    boolean protect(long fd);

    long setup(String param);

    long shutdown();
}
