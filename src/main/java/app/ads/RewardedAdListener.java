/*
 * Receives the load result for a rewarded ad for an AdManager. On failure it reports the error
 * and, for codes 0 to 3 unless retries are disabled, switches the manager's ad type to
 * interstitial. It then resets the loading flag, stored ad, countdown and cached binding. On
 * success it records the load time, attaches a paid-event listener, stores the ad, installs the
 * content callback and shows the ad with an AdEventCallback of kind 0.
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
import com.google.android.gms.internal.ads.RewardedAdImpl;
import com.belvetec.vless.customClasses.BaseUrl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RewardedAdListener extends AdLoadCallback<Object> {

    public final AdManager manager;

    public RewardedAdListener(AdManager manager) {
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
        mgr.logMessage("Failed to load Rewarded Ad\nCode: " + code + "\nMessage: " + message + "\nDomain: " + domain);
        // No coroutine is launched here. For codes 0–3 only adType changes, so the next
        // ShowAdCoroutine run loads an interstitial instead.
        if (!AdState.retryDisabled) {
            switch (code) {
                case 0:
                case 1:
                case 2:
                case 3:
                    mgr.adType = "interstitial";
                    mgr.logMessage("هیچکدام از سه مدل تبلیغ نتوانستند لود شوند");
                    break;
            }
        }
        // The reset runs whether or not adType was switched.
        mgr.loading = false;
        mgr.rewardedAd = null;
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
        RewardedAdImpl rewardedAd = (RewardedAdImpl) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tLoaded = System.currentTimeMillis();
        }
        AdManager manager = this.manager;
        manager.logMessage("تبلیغ rewarded لود شد");
        TaggedDispatcher observer = new TaggedDispatcher(15, rewardedAd, manager);
        // A failure to attach the paid-event listener is logged and does not stop the ad from
        // being stored and shown.
        try {
            RewardedAdBinder ax = rewardedAd.binder;
            if (ax != null) {
                ax.setOnPaidEventListener(new PaidEventListenerWrapper(observer));
            }
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
        manager.rewardedAd = rewardedAd;
        manager.loading = false;
        // The content callback is set before showAd, so events from this show reach it. Kind 0 on
        // the reward callback makes it read type and amount from the reward item.
        AdEventListener onAdDismissed = new AdEventListener(manager, 2);
        rewardedAd.callbacks.contentCallback = onAdDismissed;
        rewardedAd.showAd(manager.activity, new AdEventCallback(manager, 0));
    }
}
