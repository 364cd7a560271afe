package com.belvetec.vless.dto;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One routing rule. Kotlin-style: the last two constructor arguments pick the defaults. */
public final class RulesetItem {
    private String remarks;
    private List<String> ip;
    private List<String> domain;
    private String outboundTag;
    private String port;
    private String network;
    private List<String> protocol;
    private boolean enabled;
    private Boolean locked;

    public RulesetItem(String remarks, List<String> ip, List<String> domain, String outboundTag, String port,
                       String network, List<String> protocol, boolean enabled, Boolean locked) {
        this.remarks = remarks;
        this.ip = ip;
        this.domain = domain;
        this.outboundTag = outboundTag;
        this.port = port;
        this.network = network;
        this.protocol = protocol;
        this.enabled = enabled;
        this.locked = locked;
    }

    /** Each set bit of mask takes that argument's default (remarks "", outboundTag "", enabled true, locked false, the rest null). */
    public RulesetItem(String remarks, List<String> ip, List<String> domain, String outboundTag, String port,
                       String network, List<String> protocol, boolean enabled, Boolean locked, int mask,
                       DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : remarks, (mask & 2) != 0 ? null : ip, (mask & 4) != 0 ? null : domain,
                (mask & 8) != 0 ? "" : outboundTag, (mask & 16) != 0 ? null : port, (mask & 32) != 0 ? null : network,
                (mask & 64) != 0 ? null : protocol, (mask & 128) != 0 || enabled,
                (mask & 256) != 0 ? Boolean.FALSE : locked);
    }

    public final String getRemarks() { return remarks; }
    public final void setRemarks(String v) { remarks = v; }
    public final List<String> getIp() { return ip; }
    public final void setIp(List<String> v) { ip = v; }
    public final List<String> getDomain() { return domain; }
    public final void setDomain(List<String> v) { domain = v; }
    public final String getOutboundTag() { return outboundTag; }
    public final void setOutboundTag(String v) { outboundTag = v; }
    public final String getPort() { return port; }
    public final void setPort(String v) { port = v; }
    public final String getNetwork() { return network; }
    public final void setNetwork(String v) { network = v; }
    public final List<String> getProtocol() { return protocol; }
    public final void setProtocol(List<String> v) { protocol = v; }
    public final boolean getEnabled() { return enabled; }
    public final void setEnabled(boolean v) { enabled = v; }
    public final Boolean getLocked() { return locked; }
    public final void setLocked(Boolean v) { locked = v; }
}
