// Stand-in for an obfuscated class of the UMP SDK (user-messaging-platform, not served here): the
// provider of the consent information (ConsentInformationImpl) in the UMP core; get() gives the one
// instance.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class ConsentInformationProvider {
    private final ConsentSdk core;
    private final Context context;
    private ConsentInformationImpl info;

    public ConsentInformationProvider(ConsentSdk core, Context context) {
        this.core = core;
        this.context = context;
    }

    public synchronized Object get() {
        if (info == null) {
            info = new ConsentInformationImpl(core, context);
        }
        return info;
    }
}
