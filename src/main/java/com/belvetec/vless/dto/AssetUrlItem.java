package com.belvetec.vless.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A user asset (geo file): remarks, its URL ("file" for an imported one) and times. */
public final class AssetUrlItem {
    private String remarks;
    private String url;
    private long addedTime;
    private long lastUpdated;
    private Boolean locked;

    public AssetUrlItem(String remarks, String url, long addedTime, long lastUpdated, Boolean locked) {
        this.remarks = remarks;
        this.url = url;
        this.addedTime = addedTime;
        this.lastUpdated = lastUpdated;
        this.locked = locked;
    }

    /** Each set bit of mask takes that argument's default (times now, locked null). */
    public AssetUrlItem(String remarks, String url, long addedTime, long lastUpdated, Boolean locked, int mask,
                        DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : remarks, (mask & 2) != 0 ? "" : url,
                (mask & 4) != 0 ? System.currentTimeMillis() : addedTime,
                (mask & 8) != 0 ? System.currentTimeMillis() : lastUpdated, (mask & 16) != 0 ? null : locked);
    }

    public final String getRemarks() { return remarks; }
    public final void setRemarks(String v) { remarks = v; }
    public final String getUrl() { return url; }
    public final void setUrl(String v) { url = v; }
    public final long getAddedTime() { return addedTime; }
    public final long getLastUpdated() { return lastUpdated; }
    public final void setLastUpdated(long v) { lastUpdated = v; }
    public final Boolean getLocked() { return locked; }
}
