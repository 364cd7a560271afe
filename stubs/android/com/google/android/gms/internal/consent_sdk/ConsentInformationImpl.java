// Stand-in for the UMP ConsentInformation implementation (user-messaging-platform, not served here).
// It hands on to the UMP stand-in's consent information; store.prefs is the SharedPreferences that
// one keeps its state in ("ump_consent"), sdk the UMP core, updateRequested the flag set under lock
// when a consent update is requested. canRequestAds() says whether ads may be requested;
// hasConsentStatus() whether a consent state is stored.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInformationImpl {
    public final Store store;
    public final ConsentSdk sdk;
    public final Object lock = new Object();
    public boolean updateRequested;

    private final ConsentInformation info;

    public ConsentInformationImpl(ConsentSdk core, Context context) {
        this.sdk = core;
        this.info = UserMessagingPlatform.getConsentInformation(context);
        this.store = new Store(context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    public boolean canRequestAds() {
        return info.canRequestAds();
    }

    public boolean hasConsentStatus() {
        return store.prefs.contains("consent_status");
    }

    /** The consent store; prefs is its SharedPreferences. */
    public static final class Store {
        public final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
