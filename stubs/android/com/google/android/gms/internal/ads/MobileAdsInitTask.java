// Stand-in for an obfuscated merged Runnable of the Google Mobile Ads SDK (play-services-ads, not
// served here; kind picks the role). Kinds 17 and 18: start the Mobile Ads SDK
// (MobileAdsSettingManager.startInitialization) for a context, on the executor it is given to.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class MobileAdsInitTask implements Runnable {
    private final int kind;
    private final Object manager;
    private final Object context;

    public MobileAdsInitTask(int kind, Object manager, Object context) {
        this.kind = kind;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        if (kind == 17 || kind == 18) {
            ((MobileAdsSettingManager) manager).startInitialization((Context) context);
        }
    }
}
