package com.belvetec.vless.dto;

/** Per-server data kept beside the profile: the last test delay (0 = none, negative = failed). */
public final class ServerAffiliationInfo {
    private long testDelayMillis;

    public ServerAffiliationInfo(long testDelayMillis) {
        this.testDelayMillis = testDelayMillis;
    }

    public final long getTestDelayMillis() { return testDelayMillis; }
    public final void setTestDelayMillis(long v) { testDelayMillis = v; }

    public final String getTestDelayString() {
        return testDelayMillis == 0L ? "" : testDelayMillis + "ms";
    }
}
