/*
 * Builds a Volley POST request that reports one ad event as form parameters. getParams flattens an
 * AdEventData, the event type, four optional durations and details read from the app's Context
 * into a string map, and Volley sends that map as the request body. The listener and error
 * listener pass straight to StringRequest, which hands them the server's response or failure.
 * Missing ad values are sent as empty strings or zero, while missing timestamps and durations are
 * left out.
 */
package app.actions;

import app.lifecycle.ContextHolder;


import android.content.Context;

import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventLogRequest extends StringRequest {

    /**
     * Passed through util.StringUtils.encode before sending, as are the device, version and server
     * fields; the ad event fields go unencoded.
     */
    public final String tokenKey;
    public final AdEventData adEventData;
    public final String eventType;
    /**
     * The four duration fields are optional; each one becomes a d_ key only when it is non-null.
     */
    public final Long prepareMs;
    public final Long loadMs;
    public final Long timeToShowMs;
    public final Long timeToRewardMs;
    /**
     * Its context supplies the signature, file lists, permissions and APK size added at the end of
     * getParams, so it must be non-null when Volley calls getParams.
     */
    public final ContextHolder requestContext;

    public AdEventLogRequest(
            String endPoint,
            String tokenKey,
            AdEventData adEventData,
            String eventType,
            Long prepareMs,
            Long loadMs,
            Long timeToShowMs,
            Long timeToRewardMs,
            ContextHolder requestContext,
            network.AdEventLogListener listener,
            network.AdEventLogListener errorListener
    ) {
        // Fixes the method to POST, so Volley builds the body from getParams.
        super(Method.POST, endPoint, listener, errorListener);
        this.tokenKey = tokenKey;
        this.adEventData = adEventData;
        this.eventType = eventType;
        this.prepareMs = prepareMs;
        this.loadMs = loadMs;
        this.timeToShowMs = timeToShowMs;
        this.timeToRewardMs = timeToRewardMs;
        this.requestContext = requestContext;
    }

    @Override
    public final HashMap<String, String> getParams() {
        // The map is seeded with action=ad_event_log; every key added below is distinct, so no
        // later put overwrites an earlier one.
        HashMap<String, String> params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("action", "ad_event_log"));

        // --- General App Info ---
        params.put("token_key", util.StringUtils.encode(tokenKey));
        params.put("token_key_temp", util.StringUtils.encode(""));
        params.put("android_id", util.StringUtils.encode(adEventData.androidId));
        String packageName = adEventData.packageName;
        // package is sent raw, not encoded, and a null becomes an empty string.
        params.put("package", packageName == null ? "" : packageName);
        params.put("app_version_name", util.StringUtils.encode(adEventData.appVersionName));
        Integer appVersionCode = adEventData.appVersionCode;
        // Numeric fields fall back to zero when null, e.g. a null appVersionCode is sent as "0".
        params.put("app_version_code", String.valueOf(appVersionCode != null ? appVersionCode.intValue() : 0));
        params.put("manufacturer", util.StringUtils.encode(adEventData.manufacturer));
        params.put("model", util.StringUtils.encode(adEventData.model));
        params.put("os_version", util.StringUtils.encode(adEventData.osVersion));

        // --- Ad Event Data ---
        params.put("session_id", adEventData.sessionId);
        params.put("event_type", eventType);
        params.put("ad_format", adEventData.adFormat);
        params.put("ad_unit_id", adEventData.adUnitId);
        String adNetwork = adEventData.adNetwork;
        params.put("ad_network", adNetwork == null ? "" : adNetwork);
        String currency = adEventData.currency;
        params.put("currency", currency == null ? "" : currency);
        Long valueMicros = adEventData.valueMicros;
        // value_micros, reward_amount and error_code send 0 for null, so an unset value and a real
        // zero look the same to the receiver.
        params.put("value_micros", String.valueOf(valueMicros != null ? valueMicros.longValue() : 0L));
        Double ecpm = adEventData.ecpm;
        // String.valueOf on a double always includes a decimal point, e.g. 0.0 or 1.25.
        params.put("ecpm", String.valueOf(ecpm != null ? ecpm.doubleValue() : 0.0));
        String paidPrecision = adEventData.paidPrecision;
        params.put("paid_precision", paidPrecision == null ? "" : paidPrecision);
        String rewardType = adEventData.rewardType;
        params.put("reward_type", rewardType == null ? "" : rewardType);
        Integer rewardAmount = adEventData.rewardAmount;
        params.put("reward_amount", String.valueOf(rewardAmount != null ? rewardAmount.intValue() : 0));
        Integer errorCode = adEventData.errorCode;
        params.put("error_code", String.valueOf(errorCode != null ? errorCode.intValue() : 0));
        String errorDomain = adEventData.errorDomain;
        params.put("error_domain", errorDomain == null ? "" : errorDomain);
        String errorMessage = adEventData.errorMessage;
        params.put("error_message", errorMessage != null ? errorMessage : "");

        // --- Server Info ---
        params.put("full_server", util.StringUtils.encode(adEventData.fullServer));
        params.put("server_address", util.StringUtils.encode(adEventData.serverAddress));
        params.put("server_remark", util.StringUtils.encode(adEventData.remark));

        // --- Timing Information (only if value is not null) ---
        putIfNotNull(params, "t_start_click", adEventData.tStartClick);
        putIfNotNull(params, "t_prepare_start", adEventData.tPrepareStart);
        putIfNotNull(params, "t_prepare_end", adEventData.tPrepareEnd);
        putIfNotNull(params, "t_load_start", adEventData.tLoadStart);
        putIfNotNull(params, "t_loaded", adEventData.tLoaded);
        putIfNotNull(params, "t_show", adEventData.tShow);
        putIfNotNull(params, "t_reward", adEventData.tReward);

        // --- Durations ---
        if (prepareMs != null) params.put("d_prepare_ms", prepareMs.toString());
        if (loadMs != null) params.put("d_load_ms", loadMs.toString());
        if (timeToShowMs != null) params.put("d_time_to_show_ms", timeToShowMs.toString());
        if (timeToRewardMs != null) params.put("d_time_to_reward_ms", timeToRewardMs.toString());

        // --- Request Context Data ---
        Context context = requestContext.context;
        params.put("signature", util.AppInfoUtils.signatureDigests(context));
        params.put("lib_folder_file_ist", util.AppInfoUtils.nativeLibraryFiles(context));
        params.put("assets_folder_file_ist", util.AppInfoUtils.assetFiles(context));
        params.put("manifest_permission_list", util.AppInfoUtils.requestedPermissions(context));

        Intrinsics.checkNotNullParameter(context, "context");
        // sourceDir is the path of the installed APK; File.length gives its size in bytes, or 0 if
        // the file cannot be read.
        final String apkPath = context.getApplicationInfo().sourceDir;
        // Use the file size as a basic (but weak) apk hash
        params.put("apk_hash", String.valueOf(new File(apkPath).length()));

        params.put("activity_name", "AdManager");

        return params;
    }

    // Helper function to put Long values into the map only if they are not null.
    public static final void putIfNotNull(HashMap<String, String> map, String key, Long value) {
        if (value != null) {
            map.put(key, value.toString());
        }
    }
}
