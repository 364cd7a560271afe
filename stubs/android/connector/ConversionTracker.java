// Stand-in under an invented name for Firebase's AnalyticsConnector (not served): logs an event
// under an origin.
package connector;

import android.os.Bundle;

public interface ConversionTracker {
    void logEvent(String origin, String name, Bundle params);
}
