// Stand-in for Firebase Messaging's MessagingAnalytics (com.google.firebase.messaging, not served):
// logs a notification event with the message's analytics data through the analytics connector,
// when one is registered.
package com.google.firebase.messaging;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.FirebaseApp;

public final class MessagingAnalytics {
    private MessagingAnalytics() {
    }

    public static void logNotificationEvent(String event, Bundle analyticsData) {
        AnalyticsConnector connector = (AnalyticsConnector) FirebaseApp.getInstance().get(AnalyticsConnector.class);
        if (connector == null) {
            return;
        }
        // Only campaign id and name are copied here; Firebase Messaging's own logging adds more
        // fields, such as the message time.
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
        connector.logEvent("fcm", event, params);
    }
}
