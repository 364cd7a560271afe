package com.belvetec.vless.dto;

import java.util.LinkedHashMap;
import java.util.Map;

/** One stored server: its type, remarks, address and the link's query parameters. */
public final class ProfileItem {
    private EConfigType configType;
    private String remarks;
    private String subscriptionId = "";
    private String server;
    private int serverPort;
    private String password;
    private Map<String, String> params = new LinkedHashMap<>();

    public ProfileItem(EConfigType configType) {
        this.configType = configType;
    }

    public final EConfigType getConfigType() { return configType; }
    public final String getRemarks() { return remarks; }
    public final void setRemarks(String v) { remarks = v; }
    public final String getSubscriptionId() { return subscriptionId; }
    public final void setSubscriptionId(String v) { subscriptionId = v; }
    public final String getServer() { return server; }
    public final void setServer(String v) { server = v; }
    public final int getServerPort() { return serverPort; }
    public final void setServerPort(int v) { serverPort = v; }
    /** The user id (vless/vmess) or password (trojan/shadowsocks/hysteria2). */
    public final String getPassword() { return password; }
    public final void setPassword(String v) { password = v; }
    public final Map<String, String> getParams() { return params; }
    public final void setParams(Map<String, String> v) { params = v; }
}
