/*
 * Tracks an app-open ad while it is on screen for AppOpenAdManager. Dismissal and show failure
 * take the same steps: clear the ad and isShowingAd, notify the completion listener, then call
 * loadAd to fetch a replacement. A successful show only sets isShowingAd.
 */
package app.ads;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

import appopen.ShowCompleteListener;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final ShowCompleteListener callback;
    public final AppOpenAdManager manager;

    public AppOpenShowCallback(AppOpenAdManager manager, ShowCompleteListener callback){
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager adManager = this.manager;
        adManager.logMessage("app_open Ad dismissed.");
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        // The listener is notified before loadAd runs, so it already sees appOpenAd as null and
        // isShowingAd as false.
        this.callback.onComplete();
        adManager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String message = "Failed to show " + "app_open" + " ad: " + ((String) adError.message);
        AppOpenAdManager adManager = this.manager;
        adManager.logMessage(message);
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        this.callback.onComplete();
        adManager.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAdManager adManager = this.manager;
        adManager.logMessage("app_open Ad showed on screen.");
        adManager.isShowingAd = true;
    }
}
