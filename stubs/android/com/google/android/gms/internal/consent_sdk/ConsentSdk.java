// Stand-in for an obfuscated class of the UMP SDK (user-messaging-platform, not served here): the
// UMP core of the app, got by getInstance(Context); consentInformationProvider provides the consent
// information, executor is the executor that consent updates run on.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class ConsentSdk {
    private static ConsentSdk instance;

    public final ConsentInformationProvider consentInformationProvider;
    public final CallingThreadExecutor executor = new CallingThreadExecutor();

    private ConsentSdk(Context context) {
        this.consentInformationProvider = new ConsentInformationProvider(this, context);
    }

    public static synchronized ConsentSdk getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentSdk(context.getApplicationContext());
        }
        return instance;
    }
}
