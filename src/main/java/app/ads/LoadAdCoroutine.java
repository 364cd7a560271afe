/*
 * Coroutine body that AdManager.startAdCycle launches for one ad cycle. It restarts the shared
 * countdown in AdState and shows the ad-ready status, then passes a chain of gates: set up the SDK
 * if it is not ready, and stop if consent forbids requests or a load is already running. Otherwise
 * it loads the ad for adType or, for an interstitial already held, shows it. The body never
 * suspends, so it finishes in a single call.
 */
package app.ads;

import app.actions.VpnCountdownTimer;

import com.belvetec.vless.R;
import com.belvetec.vless.ui.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdManager manager;

    public LoadAdCoroutine(AdManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once,
        // returning Unit whatever the body returns.
        LoadAdCoroutine coroutine = (LoadAdCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdCoroutine(manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(p0);
        AdManager adManager = this.manager;

        // A countdown still running from an earlier cycle is cancelled first, so the old timer
        // does not keep ticking after it is replaced.
        if (!AdState.timerStopped) {
            AdState.countdownTimer.cancel();
            AdState.timerStopped = true;
        }

        MainActivity mainActivity = adManager.activity;
        String statusReady = mainActivity.getString(R.string.connection_ad_ready);
        mainActivity.setStatusText(statusReady);
        long countdownMillis = adManager.countdownMillis;
        AdState.countdownTimer = new VpnCountdownTimer(adManager, countdownMillis);
        // timerStopped goes false so that dismiss and the next cycle know a cancel is needed.
        AdState.timerStopped = false;
        AdState.countdownTimer.start();

        // Order matters: consent is read only once mobileAdsReady is true, because
        // getConsentManager throws until initMobileAds assigns the manager. The countdown has
        // already started even on these early returns.
        if (!this.manager.mobileAdsReady) {
            adManager.logMessage("رفتن به تابع موبایل اس دی کی");
            adManager.initMobileAds();
            return Unit.INSTANCE;
        } else if (!this.manager.getConsentManager().consentInformation.canRequestAds()) {
            this.manager.logMessage("هنوز اجازه درخواست تبلیغ داده نشده");
            return Unit.INSTANCE;
        } else if (this.manager.loading) {
            StringBuilder sb = new StringBuilder("در حال حاضر یک تبلیغ ");
            sb.append(adManager.adType);
            sb.append(" در حال لود شدن است");
            adManager.logMessage(sb.toString());
            return Unit.INSTANCE;
        } else {
            // Example: adType "rewarded" with rewardedAd null calls loadRewarded, and with an ad
            // already held it only logs. Only the interstitial branch shows an ad that is already
            // loaded.
            boolean isInterstitial = this.manager.adType.equals("interstitial");
            if (!isInterstitial) {
                boolean isRewarded = this.manager.adType.equals("rewarded");
                if (!isRewarded) {
                    boolean isRewardedInterstitial = this.manager.adType.equals("rewarded_Interstitial");
                    if (isRewardedInterstitial) {
                        if (this.manager.rewardedInterstitialAd == null) {
                            this.manager.loadRewardedInterstitial();
                            StringBuilder message = new StringBuilder("رفتن به تابع لود تبلیغ ");
                            message.append(adManager.adType);
                            adManager.logMessage(message.toString());
                        } else {
                            StringBuilder message = new StringBuilder("تبلیغ ");
                            message.append(adManager.adType);
                            message.append(" قبلا\u064b لود شده");
                            adManager.logMessage(message.toString());
                        }
                    } else {
                        StringBuilder message2 = new StringBuilder("نوع تبلیغ ناشناخته است: ");
                        message2.append(adManager.adType);
                        adManager.logMessage(message2.toString());
                    }
                } else if (this.manager.rewardedAd == null) {
                    adManager.loadRewarded();
                    StringBuilder message3 = new StringBuilder("رفتن به تابع لود تبلیغ ");
                    message3.append(adManager.adType);
                    adManager.logMessage(message3.toString());
                } else {
                    StringBuilder message4 = new StringBuilder("تبلیغ ");
                    message4.append(adManager.adType);
                    message4.append(" قبلا\u064b لود شده");
                    adManager.logMessage(message4.toString());
                }
            } else if (this.manager.interstitialAd == null) {
                this.manager.loadInterstitial();
                StringBuilder message5 = new StringBuilder("رفتن به تابع لود تبلیغ ");
                message5.append(adManager.adType);
                adManager.logMessage(message5.toString());
            } else {
                this.manager.showInterstitial();
            }
        }
        return Unit.INSTANCE;

    }
}
