/*
 * Drives the app's full-screen ad cycle for one activity. startAdCycle checks the remote switch
 * and the interval stored under last_ad_time in the "file" preferences, then launches
 * LoadAdCoroutine. That coroutine starts the countdown, sets up the SDK and consent, and calls one
 * of the three load methods or showInterstitial according to adType. Load listeners and
 * AdEventListener write back into the public fields, and static AdState holds flow flags shared
 * with them. Every status line goes through logMessage, which writes it to Logcat and the
 * on-screen log.
 */
package app.ads;

import com.google.android.gms.internal.ads.IAdManager;
import com.google.android.gms.internal.ads.ContentCallbackBridge;

import com.google.android.gms.internal.ads.AdsLog;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.actions.AdEventData;

import app.tracking.AdEventTracker;

import app.ui.binding.MainBinding;

import com.google.android.gms.internal.ads.RewardedAdImpl;
import com.google.android.gms.internal.ads.RewardedInterstitialAdImpl;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.belvetec.vless.ui.MainActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {

    public final MainActivity activity;
    public final LifecycleCoroutineScope lifecycleScope;
    public final MainBinding binding;

    /**
     * Length of the countdown that LoadAdCoroutine hands to VpnCountdownTimer at the start of each
     * cycle.
     */
    public long countdownMillis;
    /**
     * Minimum gap between ads, compared against now minus the saved last_ad_time. A value of 0
     * makes every check pass.
     */
    public long adIntervalMillis;

    public final AtomicBoolean loadGuard = new AtomicBoolean(false);

    public boolean isShowing = false;
    /**
     * Each ad slot holds a loaded ad that has not been shown yet. AdEventListener nulls it on
     * close or on a show failure, so the matching load method will fetch again.
     */
    public InterstitialAd interstitialAd;
    public RewardedAdImpl      rewardedAd;
    public RewardedInterstitialAdImpl      rewardedInterstitialAd;

    public boolean mobileAdsReady;
    /**
     * Set to true by each load method before its request; LoadAdCoroutine refuses to start another
     * load while it is true.
     */
    public boolean loading;
    /**
     * Assigned in initMobileAds. Read it through getConsentManager, which throws if it is still
     * unset.
     */
    public ConsentManager consentManager;

    public String  adUnitId                = "0";
    public String  rewardedInterstitialAdUnitId = "";
    public String  interstitialAdUnitId    = "";
    public String  rewardedAdUnitId        = "";
    /**
     * Selects the ad format. The branches compare against the exact strings "interstitial",
     * "rewarded" and "rewarded_Interstitial", and any other value loads nothing.
     */
    public String  adType                  = "";
    public String  preloadAfterShowVideo   = "";
    /**
     * When false, startAdCycle skips ads and only launches the retry coroutine.
     */
    public boolean remoteAdsEnabled        = true;


    public AdManager(
            MainActivity activity,
            LifecycleCoroutineScope lifecycleScope,
            MainBinding binding
    ) {
        this.activity = activity;
        this.lifecycleScope = lifecycleScope;
        this.binding = binding;
    }

    /**
     * Example: with adIntervalMillis at 300000 and last_ad_time 1000 ms ago, 1000 >= 300000 is
     * false. With no saved time, the default 0 makes the gap the full clock value, so the first
     * check passes.
     */
    public final boolean isIntervalElapsed() {
        long now = System.currentTimeMillis();
        long lastTime = activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                .getLong("last_ad_time", 0L);
        return (now - lastTime) >= adIntervalMillis;
    }

    public final void saveLastAdTime() {
        activity.getSharedPreferences("file", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_ad_time", System.currentTimeMillis())
                .apply();
    }

    /**
     * Reloads the ad for the current adType only while the flow is unfinished and the interval has
     * passed; AdEventListener calls it after each dismissal.
     */
    public static final void showPendingAd(AdManager manager) {
        if (!AdState.adFlowDone && manager.isIntervalElapsed()) {
            if (Intrinsics.areEqual(manager.adType, "interstitial")) {
                manager.loadInterstitial();
            } else if (Intrinsics.areEqual(manager.adType, "rewarded")) {
                manager.loadRewarded();
            } else if (Intrinsics.areEqual(manager.adType, "rewarded_Interstitial")) {
                manager.loadRewardedInterstitial();
            }
        }
    }

    /**
     * Launches a {@link RetryCoroutine} on the lifecycle scope.
     */
    public final void launchRetryCoroutine() {
        RetryCoroutine retryCoroutine = new RetryCoroutine(this, null);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, retryCoroutine);
    }

    public final ConsentManager getConsentManager() {
        ConsentManager manager = this.consentManager;
        if (manager != null) {
            return manager;
        }

        // Throws Kotlin's UninitializedPropertyAccessException, so the throw on the next line is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
        throw null;
    }

    /**
     * Each load method logs the request and returns early if an ad of that format is already held.
     * Otherwise it marks loading and passes a listener that receives the load result.
     */
    public final void loadInterstitial() {
        AdEventTracker.logAdRequest(activity, "interstitial", interstitialAdUnitId);
        logMessage("تابع لود تبلیغ interstitial اجرا شد");
        if (interstitialAd != null) {
            logMessage("تبلیغ از قبل موجوده");
            return;
        }
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                activity,
                interstitialAdUnitId,
                adRequest,
                new InterstitialAdListener(this)
        );
    }

    public final void loadRewarded() {
        AdEventTracker.logAdRequest(activity, "rewarded", rewardedAdUnitId);
        logMessage("تابع لود تبلیغ rewarded اجرا شد");
        if (rewardedAd != null) {
            logMessage("تبلیغ از قبل موجوده");
            return;
        }
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdImpl.load(
                activity,
                rewardedAdUnitId,
                adRequest,
                new RewardedAdListener(this)
        );
    }

    public final void loadRewardedInterstitial() {
        AdEventTracker.logAdRequest(activity, "rewarded_interstitial", rewardedInterstitialAdUnitId);
        logMessage("تابع لود تبلیغ " + adType + " اجرا شد");
        if (rewardedInterstitialAd != null) {
            logMessage("تبلیغ از قبل موجوده");
            return;
        }
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAdImpl.load(
                activity,
                rewardedInterstitialAdUnitId,
                adRequest,
                new RewardedInterstitialAdListener(this)
        );
    }

    public final boolean getAdsEnabled() {
        return remoteAdsEnabled;
    }

    public final void showMessage(String message) {
        logMessage(message);
    }

    /**
     * Same test as isIntervalElapsed, so each call reads preferences again.
     */
    public final boolean needsAd() {
        return isIntervalElapsed();
    }

    /** Ends the ad flow without an ad: the countdown stops. */
    public final void dismiss() {
        // The guard avoids cancelling a timer that is already stopped. Setting adShown and
        // adFlowDone afterwards makes later showPendingAd calls do nothing.
        if (!AdState.timerStopped) {
            AdState.countdownTimer.cancel();
            AdState.timerStopped = true;
        }
        AdState.adFlowDone = true;
        AdState.adShown = true;
    }

    /** Runs the ad cycle for this ad unit on the main thread. */
    public final void showAd(String adUnitId) {
        // Both the field write and startAdCycle run on the UI thread, in that order.
        activity.runOnUiThread(() -> {
            this.adUnitId = adUnitId;
            startAdCycle();
        });
    }

    /** Logs the message and appends it to the on-screen log view. */
    public final void logMessage(String message) {
        Log.d("logis", message);
        MainBinding binding = this.binding;
        TextView textView = binding != null ? binding.logTextView : null;
        if (textView != null) {
            // Appends to the text already shown, so the view's content grows with every message
            // for as long as the binding lives.
            CharSequence previousText = textView.getText() + "\n" + message;
            textView.setText(previousText);
        }
    }

    public final void initMobileAds() {
        // The tracked event is created only when none exists, while tPrepareStart is refreshed on
        // every call.
        if (AdEventTracker.currentEvent == null) {
            AdEventTracker.currentEvent = AdEventTracker.createEvent(activity);
        }

        AdEventData adEventData = AdEventTracker.currentEvent;
        if (adEventData != null) {
            adEventData.tPrepareStart = System.currentTimeMillis();
        }

        // اگر tStartClick هنوز ست نشده، از startClickTime استفاده کن
        if (adEventData != null && adEventData.tStartClick == null) {
            adEventData.tStartClick = AdEventTracker.lastTimestamp;
        }

        logMessage("درحال اماده سازی موبایل اس دی کی");

        // Double-checked locking on ConsentManager.lock shares one ConsentManager across managers.
        // The second read inside the lock stops two threads from each creating one.
        Object lock = ConsentManager.lock;
        MainActivity context = activity;
        ConsentManager result = ConsentManager.instance;
        if (result == null) {
            synchronized (lock) {
                result = ConsentManager.instance;
                if (result == null) {
                    result = new ConsentManager(context);
                    ConsentManager.instance = result;
                }
            }
        }
        consentManager = result;
        // Consent is requested against the activity, and AdEventCallback with code 1 receives the
        // outcome.
        getConsentManager()
                .requestConsent(
                        activity,
                        new AdEventCallback(this, 1)
                );
    }


    public final void showInterstitial() {
        InterstitialAd interstitial = interstitialAd;
        if (interstitial == null) {
            return;
        }

        // 1) Register the full-screen callbacks
        AdEventListener callback = new AdEventListener(this, 0);
        // The callback is set through the internal manager of the InterstitialAdImpl. If this
        // throws a RemoteException, it is logged and the ad is still shown, but without
        // AdEventListener callbacks.
        InterstitialAdImpl internalAd = (InterstitialAdImpl) interstitial;
        try {
            IAdManager proxy = internalAd.adManager;
            if (proxy != null) {
                proxy.setContentCallback(new ContentCallbackBridge(callback));
            }
        } catch (RemoteException remoteException) {
            AdsLog.warn("#007 Could not call remote method.", remoteException);
        }

        // 2) Show the ad
        interstitial.show(activity);
    }

    public final void startAdCycle() {
        // If remote ads are off or the interval has not passed, only the retry coroutine is
        // launched. LoadAdCoroutine runs only when both checks pass.
        if (!remoteAdsEnabled) {
            logMessage("نمایش تبلیغ از سمت سرور اصلی غیرفعال شده");
            launchRetryCoroutine();
            return;
        }
        logMessage("نوع تبلیغ: " + adType);
        logMessage(
                "فاصله بین دو تبلیغ به ثانیه: " + (adIntervalMillis / 1000L)
        );

        if (!isIntervalElapsed()) {
            launchRetryCoroutine();
            logMessage("شما به تازگی تبلیغ دیدید نیاز به تبلیغ ندارید");
            return;
        }

        logMessage(
                (adIntervalMillis / 1000L) + " ثانیست که تبلیغ ندیدید، این ثانیه از سمت سرور میاد"
        );
        LoadAdCoroutine loadAdCoroutine = new LoadAdCoroutine(this, null);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadAdCoroutine);
    }
}
