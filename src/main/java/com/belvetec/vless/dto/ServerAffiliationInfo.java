// TEMPORARY (warp helper): the app's per-server test result, only the member WarpActivity reads;
// the helper that writes the server store owns this class.
package com.belvetec.vless.dto;

public final class ServerAffiliationInfo {
    public long testDelayMillis;

    public final long getTestDelayMillis() {
        return testDelayMillis;
    }
}
