package app.ads;

import L2.K;
import L2.P0_2;

import V6.C_2;

import android.os.RemoteException;

import app.actions.AdEventData;

import app.dispatch.TaggedDispatcher;

import app.tracking.AdEventTracker;

import app.ui.binding.MainBinding;

import com.google.android.gms.internal.ads.X9;
import com.belvetec.vless.customClasses.BaseUrl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InterstitialAdListener extends G2.a_2 {

    public final AdManager manager;

    public InterstitialAdListener(AdManager manager) {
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
        mgr.logMessage("Failed to load Interstitial Ad\nCode: " + code + "\nMessage: " + message + "\nDomain: " + domain);
        if (!AdState.retryDisabled) {
            // Only codes 0 to 3 schedule a retry coroutine, and only while retries are not
            // disabled; other codes just fail.
            switch (code) {
                case 0:
                case 1:
                case 2:
                case 3:
                    C_2.p(mgr.lifecycleOwner, null, null, new InterstitialRetryCoroutine(mgr, null), 3);
                    break;
            }
        }
        // Runs for every code, retried or not.
        mgr.loading = false;
        mgr.interstitialAd = null;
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
        Q2.a_2 interstitialAd = (Q2.a_2) ad;
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tLoaded = System.currentTimeMillis();
        }
        AdManager manager = this.manager;
        manager.logMessage("تبلیغ interstitial لود شد");
        TaggedDispatcher observer = new TaggedDispatcher(14, interstitialAd, manager);
        try {
            K ax = ((X9) interstitialAd).c;
            if (ax != null) {
                ax.M1(new P0_2(observer));
            }
        } catch (RemoteException e) {
            P2.j.k("#007 Could not call remote method.", e);
        }
        manager.interstitialAd = interstitialAd;
        // loading is cleared before showInterstitial, so the ad is shown as soon as it loads.
        manager.loading = false;
        manager.showInterstitial();
    }
}
