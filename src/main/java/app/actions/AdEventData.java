/*
 * Mutable record of one ad session. The constructor fixes the identity and device fields. The ad
 * result, revenue, reward, error and timestamp fields start null or empty, and callers fill them
 * in as the ad progresses. The constructor reads manufacturer, model and OS release from
 * android.os.Build and draws a random UUID as the session id. equals, hashCode and toString cover
 * all 30 fields in the same order, so two instances are equal only when every field matches, the
 * mutable ones included. AdEventLogRequest reads these fields to build its POST parameters.
 */
package app.actions;

import android.os.Build;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventData {
    /**
     * Starts as an empty string and must stay non-null, because hashCode calls adFormat.hashCode()
     * without a null check; AdEventLogRequest sends it unencoded as ad_format.
     */
    public String adFormat;
    public String adNetwork;
    /**
     * Same rule as adFormat: empty at construction, and it must not be set to null because
     * hashCode dereferences it directly.
     */
    public String adUnitId;
    /**
     * Final fields such as this one are fixed by the constructor; the non-final ones are set later
     * by callers and start out null.
     */
    public final String androidId;
    public final Integer appVersionCode;
    public final String appVersionName;
    public String currency;
    public String errorDomain;
    public Integer errorCode;
    public String errorMessage;
    public final String fullServer;
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    /**
     * Never taken from the caller: the constructor always assigns the fixed package string, so
     * every instance carries the same value.
     */
    public final String packageName;
    public String paidPrecision;
    public Integer rewardAmount;
    public String rewardType;
    public final String serverAddress;
    /**
     * A new random UUID string per instance, so two objects from separate constructor calls are
     * unequal in practice even when every other field matches.
     */
    public final String sessionId;
    /**
     * AdEventLogRequest sends a null here as 0, so the receiver cannot tell an unset value from a
     * real zero; rewardAmount and errorCode are handled the same way.
     */
    public Long valueMicros;
    public Double ecpm;
    public final String remark;
    /**
     * Timestamp fields through tReward stay null until set; AdEventLogRequest leaves a key out
     * entirely when its field is null instead of sending a default.
     */
    public Long tStartClick;
    public Long tPrepareStart;
    public Long tPrepareEnd;
    public Long tLoadStart;
    public Long tLoaded;
    public Long tShow;
    public Long tReward;

    public AdEventData(Integer appVersionCode, String fullServer, String serverAddress, String remark, String androidId, String appVersionName) {
        // Device details are read from android.os.Build when the object is built, so they describe
        // the device that created the event.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String uuid = UUID.randomUUID().toString();
        // The Kotlin non-null check cannot fail here because UUID.toString does not return null;
        // it only asserts that sessionId is always set.
        Intrinsics.checkNotNullParameter(uuid, "sessionId");
        this.sessionId = uuid;
        // Only adFormat and adUnitId start as empty strings; every other optional field starts
        // null, which decides how hashCode and AdEventLogRequest treat it.
        this.adFormat = "";
        this.adUnitId = "";
        this.adNetwork = null;
        this.currency = null;
        this.valueMicros = null;
        this.ecpm = null;
        this.paidPrecision = null;
        this.rewardType = null;
        this.rewardAmount = null;
        this.errorCode = null;
        this.errorDomain = null;
        this.errorMessage = null;
        this.fullServer = fullServer;
        this.serverAddress = serverAddress;
        this.remark = remark;
        this.androidId = androidId;
        this.packageName = "com.belvetec.vless";
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.tStartClick = null;
        this.tPrepareStart = null;
        this.tPrepareEnd = null;
        this.tLoadStart = null;
        this.tLoaded = null;
        this.tShow = null;
        this.tReward = null;
    }

    /**
     * Compares all 30 fields in turn with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise delegates to equals, and returns false at the first mismatch. A field added to the
     * class has to be added here, in hashCode and in toString to keep the three consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(obj instanceof AdEventData)) {
            return false;
        }
        AdEventData other = (AdEventData) obj;
        if (!Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(adFormat, other.adFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(adUnitId, other.adUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(adNetwork, other.adNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(valueMicros, other.valueMicros)) {
            return false;
        }
        // Boxed Double equality follows Double.equals, so two NaN values compare equal while 0.0
        // and -0.0 do not.
        if (!Intrinsics.areEqual(ecpm, other.ecpm)) {
            return false;
        }
        if (!Intrinsics.areEqual(paidPrecision, other.paidPrecision)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardType, other.rewardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardAmount, other.rewardAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorCode, other.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorDomain, other.errorDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullServer, other.fullServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverAddress, other.serverAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(remark, other.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(androidId, other.androidId)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersionName, other.appVersionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersionCode, other.appVersionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(manufacturer, other.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(osVersion, other.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(tStartClick, other.tStartClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(tPrepareStart, other.tPrepareStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(tPrepareEnd, other.tPrepareEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(tLoadStart, other.tLoadStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(tLoaded, other.tLoaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(tShow, other.tShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(tReward, other.tReward)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 30 field hashes into ((h1*31 + h2)*31 + h3)... and so on, using 0 for each null
     * field and letting int overflow wrap silently. Because mutable fields take part, changing one
     * after the object is stored as a key in a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        // sessionId, adFormat and adUnitId are hashed without null checks. With only the first
        // three hashes being 1, 2 and 3, this gives 1*31=31, then (31+2)*31=1023, then 1023+3=1026
        // before the next multiply.
        int result = sessionId.hashCode() * 31;
        result = (result + adFormat.hashCode()) * 31;
        result = (result + adUnitId.hashCode()) * 31;
        result = (result + (adNetwork == null ? 0 : adNetwork.hashCode())) * 31;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        result = (result + (valueMicros == null ? 0 : valueMicros.hashCode())) * 31;
        result = (result + (ecpm == null ? 0 : ecpm.hashCode())) * 31;
        result = (result + (paidPrecision == null ? 0 : paidPrecision.hashCode())) * 31;
        result = (result + (rewardType == null ? 0 : rewardType.hashCode())) * 31;
        result = (result + (rewardAmount == null ? 0 : rewardAmount.hashCode())) * 31;
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        result = (result + (errorDomain == null ? 0 : errorDomain.hashCode())) * 31;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        result = (result + (fullServer == null ? 0 : fullServer.hashCode())) * 31;
        result = (result + (serverAddress == null ? 0 : serverAddress.hashCode())) * 31;
        result = (result + (remark == null ? 0 : remark.hashCode())) * 31;
        result = (result + (androidId == null ? 0 : androidId.hashCode())) * 31;
        result = (result + (packageName == null ? 0 : packageName.hashCode())) * 31;
        result = (result + (appVersionName == null ? 0 : appVersionName.hashCode())) * 31;
        result = (result + (appVersionCode == null ? 0 : appVersionCode.hashCode())) * 31;
        result = (result + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        result = (result + (tStartClick == null ? 0 : tStartClick.hashCode())) * 31;
        result = (result + (tPrepareStart == null ? 0 : tPrepareStart.hashCode())) * 31;
        result = (result + (tPrepareEnd == null ? 0 : tPrepareEnd.hashCode())) * 31;
        result = (result + (tLoadStart == null ? 0 : tLoadStart.hashCode())) * 31;
        result = (result + (tLoaded == null ? 0 : tLoaded.hashCode())) * 31;
        result = (result + (tShow == null ? 0 : tShow.hashCode())) * 31;
        // The last field is added without a final multiply by 31, which completes the polynomial.
        return result + (tReward == null ? 0 : tReward.hashCode());
    }

    @Override
    public final String toString() {
        // Builds a data-class-style string that lists every field in equals order;
        // StringBuilder.append prints each null field as the text null.
        StringBuilder builder = new StringBuilder("AdEventData(sessionId=");
        builder.append(sessionId).append(", adFormat=").append(adFormat).append(", adUnitId=");
        builder.append(adUnitId).append(", adNetwork=").append(adNetwork).append(", currency=");
        return builder.append(currency).append(", valueMicros=").append(valueMicros).append(", ecpm=").append(ecpm)
                .append(", paidPrecision=").append(paidPrecision).append(", rewardType=").append(rewardType)
                .append(", rewardAmount=").append(rewardAmount).append(", errorCode=").append(errorCode)
                .append(", errorDomain=").append(errorDomain).append(", errorMessage=").append(errorMessage)
                .append(", fullServer=").append(fullServer).append(", serverAddress=").append(serverAddress)
                .append(", remark=").append(remark).append(", androidId=").append(androidId)
                .append(", packageName=").append(packageName).append(", appVersionName=").append(appVersionName)
                .append(", appVersionCode=").append(appVersionCode).append(", manufacturer=").append(manufacturer)
                .append(", model=").append(model).append(", osVersion=").append(osVersion)
                .append(", tStartClick=").append(tStartClick).append(", tPrepareStart=").append(tPrepareStart)
                .append(", tPrepareEnd=").append(tPrepareEnd).append(", tLoadStart=").append(tLoadStart)
                .append(", tLoaded=").append(tLoaded).append(", tShow=").append(tShow)
                .append(", tReward=").append(tReward).append(")").toString();
    }
}
