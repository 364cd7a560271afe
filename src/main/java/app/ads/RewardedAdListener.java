package app.ads;

import L2.P0_2;

import android.os.RemoteException;

import app.actions.AdEventData;

import app.dispatch.TaggedDispatcher;

import app.tracking.AdEventTracker;

import app.ui.binding.MainBinding;

import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.internal.ads.Oc;
import com.belvetec.vless.customClasses.BaseUrl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RewardedAdListener extends G2.a_2 {

    public final AdManager manager;

    public RewardedAdListener(AdManager manager) {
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
        mgr.logMessage("Failed to load Rewarded Ad\nCode: " + code + "\nMessage: " + message + "\nDomain: " + domain);
        // No retry here: codes 0 to 3 switch adType to interstitial for the next load.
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
        // Runs for every code; clears the cached rewarded ad, cancels the timer and marks AdState
        // failed.
        mgr.loading = false;
        mgr.rewardedAd = null;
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
        Oc rewardedAd = (Oc) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tLoaded = System.currentTimeMillis();
        }
        AdManager manager = this.manager;
        manager.logMessage("تبلیغ rewarded لود شد");
        TaggedDispatcher observer = new TaggedDispatcher(15, rewardedAd, manager);
        try {
            Fc ax = rewardedAd.a;
            if (ax != null) {
                ax.q1(new P0_2(observer));
            }
        } catch (RemoteException e) {
            P2.j.k("#007 Could not call remote method.", e);
        }
        manager.rewardedAd = rewardedAd;
        manager.loading = false;
        // AdEventListener kind 2 goes into the ad's callback slot before show is called.
        AdEventListener onAdDismissed = new AdEventListener(manager, 2);
        rewardedAd.c.X = onAdDismissed;
        // kind 0 reads the reward type and amount from the reward item.
        rewardedAd.b(manager.activity, new AdEventCallback(manager, 0));
    }
}
