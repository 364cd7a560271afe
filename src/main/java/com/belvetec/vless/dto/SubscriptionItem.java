package com.belvetec.vless.dto;

/** A subscription: remarks, its URL and whether it is enabled. */
public final class SubscriptionItem {
    private String remarks = "";
    private String url = "";
    private boolean enabled = true;

    public final String getRemarks() { return remarks; }
    public final void setRemarks(String v) { remarks = v; }
    public final String getUrl() { return url; }
    public final void setUrl(String v) { url = v; }
    public final boolean getEnabled() { return enabled; }
    public final void setEnabled(boolean v) { enabled = v; }
}
