// Stand-in for the Google Mobile Ads SDK's MobileAdsSettingManager (play-services-ads, not served
// here): the start-up state that MobileAds.initialize works on (the app's code has it inlined).
// lock guards initializing, initialized and listeners (told at the end of start-up);
// settingManagerLock guards settings, the settings binder, which openSettings opens;
// requestConfiguration is an empty one here. startInitialization starts the SDK through MobileAds.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object settingManagerLock = new Object();
    public Settings settings;
    public final Object requestConfiguration = new Object();

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return MobileAds.getInitializationStatus();
    }

    public void openSettings(Context context) {
        if (settings == null) {
            settings = new Settings();
        }
    }

    public void startInitialization(Context context) {
        Settings current = settings;
        MobileAds.initialize(context, status -> {
            if (current != null && current.listener != null) {
                current.listener.onInitializationComplete(status);
            }
        });
    }

    /** The settings binder: it takes the start-up listener and the SDK's helper binder. */
    public static final class Settings {
        InitializationListener listener;
        HelperBinder helper;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setHelper(HelperBinder helper) throws RemoteException {
            this.helper = helper;
        }
    }
}
