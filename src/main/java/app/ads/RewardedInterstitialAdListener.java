/*
 * Receives the load result for a rewarded interstitial ad for an AdManager. On failure it reports
 * the error and, for codes 0 to 3 unless retries are disabled, launches
 * RewardedInterstitialRetryCoroutine. It then resets the loading flag, stored ad, countdown and
 * cached binding. On success it records the load time, attaches a paid-event listener, stores the
 * ad, sets an AdEventListener of kind 1 as the content callback and shows the ad with an
 * AdEventCallback of kind 2.
 */
package app.ads;

import com.google.android.gms.internal.ads.PaidEventListenerWrapper;

import android.os.RemoteException;

import app.actions.AdEventData;

import app.dispatch.TaggedDispatcher;

import app.tracking.AdEventTracker;

import app.ui.binding.MainBinding;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.RewardedAdBinder;
import com.google.android.gms.internal.ads.RewardedInterstitialAdImpl;
import com.belvetec.vless.customClasses.BaseUrl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RewardedInterstitialAdListener extends AdLoadCallback<Object> {

    public final AdManager manager;

    public RewardedInterstitialAdListener(AdManager manager) {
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
        mgr.logMessage("Failed to load RewardedInterstitial Ad\nCode: " + code + "\nMessage: " + message + "\nDomain: " + domain);
        // Other codes, or retryDisabled, skip the retry; the reset below runs in every case.
        if (!AdState.retryDisabled) {
            switch (code) {
                case 0:
                case 1:
                case 2:
                case 3:
                    BuildersKt.launch(mgr.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedInterstitialRetryCoroutine(mgr, null));
                    break;
            }
        }
        mgr.loading = false;
        mgr.rewardedInterstitialAd = null;
        AdState.countdownTimer.cancel();
        AdState.failed = true;
        MainBinding b = mgr.binding;
        if (b != null) {
            AdCache.release(b);
        }
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        if (StringsKt.contains(message, "Frequency cap reached", false)) {
            mgr.logMessage("این خطا از ادموبه: شما به تازگی تبلیغ دیدید");
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        RewardedInterstitialAdImpl rewardedInterstitialAd = (RewardedInterstitialAdImpl) ad;
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "ad");
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tLoaded = System.currentTimeMillis();
        }
        AdManager manager = this.manager;
        // The log line uses the manager's current adType rather than a fixed name.
        manager.logMessage("تبلیغ " + manager.adType + " لود شد");
        TaggedDispatcher observer = new TaggedDispatcher(16, rewardedInterstitialAd, manager);
        // A RemoteException here is logged, and the ad is still stored and shown.
        try {
            RewardedAdBinder ax = rewardedInterstitialAd.binder;
            if (ax != null) {
                ax.setOnPaidEventListener(new PaidEventListenerWrapper(observer));
            }
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
        manager.rewardedInterstitialAd = rewardedInterstitialAd;
        manager.loading = false;
        // The content callback is installed before showAd, so events from this show are delivered
        // to it.
        AdEventListener onUserEarnedReward = new AdEventListener(manager, 1);
        rewardedInterstitialAd.callbacks.contentCallback = onUserEarnedReward;
        // Kind 2 sends the reward through AdEventCallback's default branch. That branch records an
        // empty type and amount 1 instead of reading the reward item.
        rewardedInterstitialAd.showAd(manager.activity, new AdEventCallback(manager, 2));
    }
}
