// Stand-in for Google's User Messaging Platform (consent SDK, not served here): its entry points.
// The consent state is kept in the app's SharedPreferences "ump_consent"; an update records that
// no consent is required, so no form is ever shown and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static Info info;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) {
            info = new Info(context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
        }
        return info;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation consent = getConsentInformation(activity);
        FormError error = consent.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN
                ? new FormError(2, "No consent information; request an update first.") : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }

    static final class Info implements ConsentInformation {
        private final SharedPreferences prefs;

        Info(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt("consent_status", ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.valueOf(
                    prefs.getString("privacy_options_requirement_status", "UNKNOWN"));
        }

        @Override
        public boolean isConsentFormAvailable() {
            // Always false in this stub; UMP reports whether a consent form can be loaded.
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Every update stores NOT_REQUIRED and posts success without any network request, and
            // onFailure is never called; UMP instead asks its server and may find consent
            // REQUIRED.
            prefs.edit()
                    .putInt("consent_status", ConsentStatus.NOT_REQUIRED)
                    .putString("privacy_options_requirement_status", PrivacyOptionsRequirementStatus.NOT_REQUIRED.name())
                    .commit();
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public void reset() {
            prefs.edit().clear().commit();
        }
    }
}
