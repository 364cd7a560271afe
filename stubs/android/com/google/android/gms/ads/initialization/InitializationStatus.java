// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): the state of SDK start-up (no mediation adapters here).
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
