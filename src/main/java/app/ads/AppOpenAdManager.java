/*
 * Loads and holds one app-open ad. loadAd does nothing while a load runs or a fresh ad is held;
 * otherwise it marks loading and asks the ads library for an ad with the unit id NetworkClient
 * stored in the "file" preferences. The result goes to AppOpenLoadCallback.
 */
package app.ads;

import android.content.Context;

import com.belvetec.AngApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import callbacks.AdCallback;

/** Keeps one app-open ad loaded for the lifecycle handler to show when the app comes forward. */
public final class AppOpenAdManager {
    /** A loaded app-open ad is shown only within four hours of its load. */
    private static final long MAX_AGE_MS = 4L * 3600L * 1000L;

    public final AngApplication application;
    public final AdCallback callback;
    public AppOpenAdImpl appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(AngApplication application, AdCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    public void loadAd() {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        log("Loading app_open ad.");
        // A missing key loads with an empty unit id.
        AppOpenAdImpl.load(application, application.getSharedPreferences("file", Context.MODE_PRIVATE).getString("admob_app_open_api_key", ""), new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    public boolean isAdAvailable() {
        // Age is measured from loadTime. For example, an ad loaded at 0 is available through
        // 14,399,999 ms and stale from 14,400,000.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < MAX_AGE_MS;
    }

    /** Ad-free users see no app-open ad. */
    public boolean isBlocked() {
        return AdState.adFree;
    }

    public void log(String message) {
        callback.invoke(message);
    }

    /**
     * Forwards to log, which hands the text to the callback.
     */
    public void logMessage(String message) {
        log(message);
    }
}
