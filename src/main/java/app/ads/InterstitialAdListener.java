/*
 * Receives the load result for an interstitial ad on behalf of an AdManager. On failure it reports
 * the error and, unless retries are disabled, schedules a retry coroutine for error codes 0 to 3.
 * It then resets the manager's loading flag, stored ad, countdown and cached binding. On success
 * it stamps the load time, attaches a paid-event listener, stores the ad and shows it at once.
 */
package app.ads;

import com.google.android.gms.internal.ads.IAdManager;
import com.google.android.gms.internal.ads.PaidEventListenerWrapper;

import android.os.RemoteException;

import app.actions.AdEventData;

import app.dispatch.TaggedDispatcher;

import app.tracking.AdEventTracker;

import app.ui.binding.MainBinding;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.belvetec.vless.customClasses.BaseUrl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InterstitialAdListener extends AdLoadCallback<Object> {

    public final AdManager manager;

    public InterstitialAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int code = error.code;
        String domain = (String) error.domain;
        String message = (String) error.message;
        AdEventTracker.logAdLoadError(domain, code, message);
        AdManager mgr = this.manager;
        AdEventTracker.sendAdEvent(mgr.activity, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "error");
        mgr.logMessage("Failed to load Interstitial Ad\nCode: " + code + "\nMessage: " + message + "\nDomain: " + domain);
        // Only codes 0–3 retry, through InterstitialRetryCoroutine on the manager's lifecycle
        // scope. Any other code, or retryDisabled, falls straight through to the reset.
        if (!AdState.retryDisabled) {
            switch (code) {
                case 0:
                case 1:
                case 2:
                case 3:
                    BuildersKt.launch(mgr.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialRetryCoroutine(mgr, null));
                    break;
            }
        }
        // The reset runs on every failure, whether or not a retry was launched.
        mgr.loading = false;
        mgr.interstitialAd = null;
        AdState.countdownTimer.cancel();
        AdState.failed = true;
        MainBinding b = mgr.binding;
        if (b != null) {
            AdCache.release(b);
        }
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // A message containing "Frequency cap reached" (case-sensitive) gets an extra explanatory
        // log line.
        if (StringsKt.contains(message, "Frequency cap reached", false)) {
            mgr.logMessage("این خطا از ادموبه: شما به تازگی تبلیغ دیدید");
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tLoaded = System.currentTimeMillis();
        }
        AdManager manager = this.manager;
        manager.logMessage("تبلیغ interstitial لود شد");
        TaggedDispatcher observer = new TaggedDispatcher(14, interstitialAd, manager);
        // A RemoteException while attaching the paid-event listener is logged, and the ad is still
        // stored and shown.
        try {
            IAdManager ax = ((InterstitialAdImpl) interstitialAd).adManager;
            if (ax != null) {
                ax.setOnPaidEventListener(new PaidEventListenerWrapper(observer));
            }
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
        // The ad is stored and loading is cleared before showInterstitial is called, so the show
        // step runs with the new ad already in place.
        manager.interstitialAd = interstitialAd;
        manager.loading = false;
        manager.showInterstitial();
    }
}
