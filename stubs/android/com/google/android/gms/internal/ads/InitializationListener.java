// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the start-up listener that MobileAds.initialize gives the settings binder; at the end of start-up
// onInitializationComplete marks it done and tells the waiting listeners that are
// OnInitializationCompleteListeners.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class InitializationListener {
    private final MobileAdsSettingManager state;
    private final int kind;

    public InitializationListener(MobileAdsSettingManager state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public void onInitializationComplete(InitializationStatus status) {
        ArrayList<Object> waiting;
        synchronized (state.lock) {
            waiting = new ArrayList<>(state.listeners);
            state.listeners.clear();
            state.initializing = false;
            state.initialized = true;
        }
        for (Object listener : waiting) {
            if (listener instanceof OnInitializationCompleteListener) {
                ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
            }
        }
    }
}
