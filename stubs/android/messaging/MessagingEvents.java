// Stand-in under an invented name for Firebase Messaging's MessagingAnalytics (not served): logs a
// notification event with the message's analytics data through the analytics connector, when one
// is registered.
package messaging;

import android.os.Bundle;

import connector.ConversionTracker;
import platform.AppComponents;

public final class MessagingEvents {
    private MessagingEvents() {
    }

    public static void logNotificationEvent(String event, Bundle analyticsData) {
        ConversionTracker tracker = (ConversionTracker) AppComponents.getInstance().get(ConversionTracker.class);
        if (tracker == null) {
            return;
        }
        Bundle params = new Bundle();
        if (analyticsData != null) {
            String campaignId = analyticsData.getString("google.c.a.c_id");
            if (campaignId != null) {
                params.putString("_nmid", campaignId);
            }
            String campaignName = analyticsData.getString("google.c.a.c_l");
            if (campaignName != null) {
                params.putString("_nmn", campaignName);
            }
        }
        tracker.logEvent("fcm", event, params);
    }
}
