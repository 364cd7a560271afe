/*
 * Receives the result of an app-open ad load and records it in AppOpenAdManager. A failure is
 * logged locally and to the tracker, sent as an "error" event, and clears the ad. A success stores
 * the ad along with its load time. Both paths reset isLoadingAd so that a new load can start.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import app.tracking.AdEventTracker;

import com.google.android.gms.internal.ads.AppOpenAdImpl;
import com.belvetec.vless.customClasses.BaseUrl;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback<Object> {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager){
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdEventTracker.logAdLoadError((String) error.domain, error.code, (String) error.message);
        AppOpenAdManager adManager = this.manager;
        AdEventTracker.sendAdEvent(adManager.application, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "error");
        adManager.logMessage("Failed to load " + "app_open" + " ad: " + ((String) error.message));
        this.manager.appOpenAd = null;
        this.manager.isLoadingAd = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAdImpl appOpenAd = (AppOpenAdImpl)obj;
        AppOpenAdManager adManager = this.manager;
        adManager.logMessage("app_open Ad loaded successfully.");
        adManager.appOpenAd = appOpenAd;
        // Records the arrival time in epoch milliseconds. isShowingAd is reset because the fresh
        // ad is not on screen yet.
        adManager.loadTime = new Date().getTime();
        adManager.isLoadingAd = false;
        adManager.isShowingAd = false;
    }
}
