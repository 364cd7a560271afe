/*
 * Keeps one process-wide ad event in a static field and fills it in as an ad is requested or fails
 * to load. The event is posted through Volley. logAdRequest creates the event on first use and
 * stamps the load start. logAdLoadError records an error only if an event exists. sendAdEvent
 * builds an AdEventLogRequest with four step durations and queues it.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import network.AdEventLogListener;

import app.actions.AdEventData;
import app.actions.AdEventLogRequest;
import app.lifecycle.ContextHolder;

import com.belvetec.vless.dto.ProfileItem;

import network.VolleySingleton;
import storage.RulesetStore;

/** Tracks the ad event of the current connect attempt and posts its steps to the backend. */
public final class AdEventTracker {
    /**
     * Null until logAdRequest runs. In this class only logAdRequest assigns it; sendAdEvent never
     * stores the event it creates.
     */
    public static AdEventData currentEvent;
    /** When the connect button was last tapped. */
    public static Long lastTimestamp;

    private AdEventTracker() {
    }

    /** A new event for the selected server, this device and this app version. */
    public static AdEventData createEvent(Context context) {
        Integer versionCode = null;
        String versionName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the event goes out without a version
        }
        // All server fields stay null when no server is selected or its guid has no stored
        // profile.
        String guid = RulesetStore.getSelectedServer();
        ProfileItem server = guid == null ? null : RulesetStore.getProfileItem(guid);
        String address = server == null ? null : server.getServer() + ":" + server.getServerPort();
        String fullServer = server == null ? null : server.getConfigType() + "://" + address;
        String remark = server == null ? null : server.getRemarks();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new AdEventData(versionCode, fullServer, address, remark, androidId, versionName);
    }

    /** Starts the load step of the current event for this format and unit. */
    public static void logAdRequest(Context context, String adFormat, String adUnitId) {
        if (currentEvent == null) {
            currentEvent = createEvent(context);
        }
        currentEvent.adFormat = adFormat;
        currentEvent.adUnitId = adUnitId;
        // Calling this again overwrites the format, unit and load start on the same event, so a
        // second load restarts its timing but keeps the earlier timestamps and errors.
        currentEvent.tLoadStart = System.currentTimeMillis();
    }

    public static void logAdLoadError(String domain, int code, String message) {
        // An error reported before any request is dropped.
        if (currentEvent != null) {
            currentEvent.errorDomain = domain;
            currentEvent.errorCode = code;
            currentEvent.errorMessage = message;
        }
    }

    /** Posts the current event as ad_event_log with the given event type and its step durations. */
    public static void sendAdEvent(Context context, String baseUrl, String tokenKey, String eventType) {
        AdEventData event = currentEvent;
        if (event == null) {
            event = createEvent(context);
        }
        AdEventLogListener listener = new AdEventLogListener(0, eventType);
        // The four durations are prepare, load, start-click to show, and show to reward; any
        // duration whose start or end is missing goes out as null.
        AdEventLogRequest request = new AdEventLogRequest(baseUrl, tokenKey, event, eventType,
                between(event.tPrepareStart, event.tPrepareEnd), between(event.tLoadStart, event.tLoaded),
                between(event.tStartClick, event.tShow), between(event.tShow, event.tReward),
                new ContextHolder(context), listener, listener);
        // currentEvent is not cleared after sending, so later sends reuse the same event and its
        // timestamps.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    private static Long between(Long start, Long end) {
        // Example: start 1000 and end 1450 give 450; an end earlier than the start gives a
        // negative value.
        return start == null || end == null ? null : end - start;
    }
}
