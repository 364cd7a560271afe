package app.ads;

import L2.P0_2;

import V6.C_2;

import android.os.RemoteException;

import app.actions.AdEventData;

import app.dispatch.TaggedDispatcher;

import app.tracking.AdEventTracker;

import app.ui.binding.MainBinding;

import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.internal.ads.Uc;
import com.belvetec.vless.customClasses.BaseUrl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RewardedInterstitialAdListener extends G2.a_2 {

    public final AdManager manager;

    public RewardedInterstitialAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(E2.k_2 error) {
        int code = error.b;
        String domain = (String) error.d;
        String message = (String) error.c;
        AdEventTracker.logAdLoadError(domain, code, message);
        AdManager mgr = this.manager;
        AdEventTracker.sendAdEvent(mgr.activity, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "error");
        mgr.logMessage("Failed to load RewardedInterstitial Ad\nCode: " + code + "\nMessage: " + message + "\nDomain: " + domain);
        // Codes 0 to 3 schedule a retry coroutine unless retries are disabled; other codes just
        // fail.
        if (!AdState.retryDisabled) {
            switch (code) {
                case 0:
                case 1:
                case 2:
                case 3:
                    C_2.p(mgr.lifecycleOwner, null, null, new RewardedInterstitialRetryCoroutine(mgr, null), 3);
                    break;
            }
        }
        // Runs for every code, retried or not, and clears the cached ad.
        mgr.loading = false;
        mgr.rewardedInterstitialAd = null;
        AdState.countdownTimer.cancel();
        AdState.failed = true;
        MainBinding b = mgr.binding;
        if (b != null) {
            AdCache.release(b);
        }
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // Case-sensitive match; it only adds a log line.
        if (StringsKt.contains(message, "Frequency cap reached", false)) {
            mgr.logMessage("این خطا از ادموبه: شما به تازگی تبلیغ دیدید");
        }
    }

    @Override
    public final void d(Object ad) {
        Uc rewardedInterstitialAd = (Uc) ad;
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "ad");
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tLoaded = System.currentTimeMillis();
        }
        AdManager manager = this.manager;
        // Logs the current adType rather than a fixed name.
        manager.logMessage("تبلیغ " + manager.adType + " لود شد");
        TaggedDispatcher observer = new TaggedDispatcher(16, rewardedInterstitialAd, manager);
        try {
            Fc ax = rewardedInterstitialAd.a;
            if (ax != null) {
                ax.q1(new P0_2(observer));
            }
        } catch (RemoteException e) {
            P2.j.k("#007 Could not call remote method.", e);
        }
        manager.rewardedInterstitialAd = rewardedInterstitialAd;
        manager.loading = false;
        // AdEventListener kind 1 goes into the ad's callback slot before show is called.
        AdEventListener onUserEarnedReward = new AdEventListener(manager, 1);
        rewardedInterstitialAd.c.X = onUserEarnedReward;
        // kind 2 takes the default branch of AdEventCallback.b: no reward item is read, the type
        // is empty and the amount 1.
        rewardedInterstitialAd.b(manager.activity, new AdEventCallback(manager, 2));
    }
}
