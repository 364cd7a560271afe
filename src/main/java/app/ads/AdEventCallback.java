/*
 * Handles two points in the ad flow for one AdManager: the end of the UMP consent step, and the
 * user earning a reward. After consent, it starts MobileAds initialization at most once, guarded
 * by the manager's loadGuard, and only when ads may be requested. It then either queues an
 * AdManagerHolder that launches ShowAdCoroutine when initialization completes, or launches that
 * coroutine at once if MobileAds is already initialized. Next it logs the privacy-options and
 * consent status, marks the manager ready and stamps the prepare-end time on the current tracked
 * event. On a reward, it records the reward on the current event, reports it, marks the ad
 * finished and applies any pending ruleset.
 */
package app.ads;

import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import android.os.RemoteException;

import app.actions.AdEventData;

import app.tracking.AdEventTracker;

import storage.RulesetStore;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.RewardItemBinder;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.HelperBinder;
import com.google.android.gms.internal.ads.FlagReaderHolder;
import com.google.android.gms.internal.ads.MobileAdsInitTask;
import com.google.android.gms.internal.ads.RewardItemImpl;
import com.google.android.gms.internal.ads.AdsFlag;
import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.ui.MainActivity;

import com.google.android.ump.FormError;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.internal.consent_sdk.ConsentInformationProvider;
import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;
import com.google.android.gms.internal.consent_sdk.ConsentSdk;

/**
 * kind selects the branch in onUserEarnedReward: 0 reads type and amount from the reward item; any other value
 * records an empty type and amount 1.
 */
public final class AdEventCallback implements OnUserEarnedRewardListener {

    /**
     * Set once in the constructor. RewardedAdListener passes 0 and RewardedInterstitialAdListener
     * passes 2, so rewarded interstitials take the default reward branch.
     */
    public final int kind;

    /**
     * The manager whose state both callbacks read and update; it is the same object passed in by
     * the load listeners that create this callback.
     */
    public final AdManager manager;

    public AdEventCallback(AdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Callback called after user interacts with the UMP consent form or
     * after an error occurs.
     */
    public void onConsentInfoUpdated(FormError consentError) {
        AdManager mgr = this.manager;
        // A null error means the form step ended without failure. Only an error is logged, as code
        // and message, and the flow continues in both cases.
        if (consentError != null) {
            // Err Information
            mgr.logMessage(consentError.getErrorCode() + ": " + consentError.getMessage());
        }
        // Initialize MobileAds once, and only if ads may be requested
        initMobileAds:
        {
            // Without permission to request ads, MobileAds is not initialized and no ad load
            // starts from here. The status logging and the readiness flag below still run.
            if (mgr.getConsentManager().consentInformation.canRequestAds()) {
                mgr.logMessage("می توان تبلیغ درخواست کرد");
                // getAndSet returns the previous value, so only the first call with permission
                // sees false and proceeds. Every later call skips initialization, even if the
                // first attempt failed.
                if (!mgr.loadGuard.getAndSet(true)) {
                    MainActivity activity = mgr.activity;
                    AdManagerHolder callback = new AdManagerHolder(mgr);
                    MobileAdsSettingManager instance = MobileAdsSettingManager.getInstance();
                    // initializing and initialized are checked and changed under the instance
                    // lock, so two callers cannot both start initialization.
                    synchronized (instance.lock) {
                        // Another caller is already initializing. This holder is queued so that
                        // its onInitializationComplete launches ShowAdCoroutine, and the start-up
                        // below is skipped.
                        if (instance.initializing) {
                            instance.listeners.add(callback);
                            break initMobileAds;
                        }
                        // Already initialized, so no queued listener will fire; the ad-load
                        // coroutine is launched directly here instead.
                        if (instance.initialized) {
                            instance.getInitializationStatus();
                            BuildersKt.launch(mgr.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdCoroutine(mgr, null));
                            break initMobileAds;
                        }
                        // The start-up is claimed and the holder queued before the lock is
                        // released, so a concurrent caller sees initializing and queues instead of
                        // starting again.
                        instance.initializing = true;
                        instance.listeners.add(callback);
                    }
                    // The actual start-up runs under a separate lock, so callers that only queue a
                    // listener are not held up by it.
                    synchronized (instance.settingManagerLock) {
                        try {
                            instance.openSettings(activity);
                            instance.settings.setInitializationListener(new InitializationListener(instance, 0));
                            instance.settings.setHelper(new HelperBinder());
                            instance.requestConfiguration.getClass();
                            instance.requestConfiguration.getClass();
                        } catch (RemoteException e) {
                            AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                        }
                        // Flags are loaded before the thread choice just below reads them.
                        AdsFlags.load(activity);
                        // Executor A is tried first. Both this branch and the next also need the
                        // BACKGROUND_INIT flag; otherwise initialization runs synchronously on the
                        // calling thread.
                        if (((Boolean) AdsFlag.INIT_ON_EXECUTOR_A.value()).booleanValue() && ((Boolean) FlagReaderHolder.INSTANCE.reader.get(AdsFlags.BACKGROUND_INIT)).booleanValue()) {
                            AdsLog.debug("Initializing on bg thread");
                            AdsExecutors.a.execute(new MobileAdsInitTask(17, instance, activity));
                        } else if (((Boolean) AdsFlag.INIT_ON_EXECUTOR_B.value()).booleanValue() && ((Boolean) FlagReaderHolder.INSTANCE.reader.get(AdsFlags.BACKGROUND_INIT)).booleanValue()) {
                            AdsExecutors.b.execute(new MobileAdsInitTask(18, instance, activity));
                        } else {
                            AdsLog.debug("Initializing on calling thread");
                            instance.startInitialization(activity);
                        }
                    }
                }
            } else {
                mgr.logMessage("نمیتواند درخواست تبلیغ دهد");
            }
        }
        // The privacy-options status comes from the stored string: UNKNOWN gives 1, NOT_REQUIRED
        // gives 2 and REQUIRED gives 3. With no stored consent status it is 1.
        ConsentInformationImpl consentInfo = mgr.getConsentManager().consentInformation;
        int privacyStatus;
        if (consentInfo.hasConsentStatus()) {
            String str = consentInfo.store.prefs.getString("privacy_options_requirement_status", "UNKNOWN");
            if (str == null) {
                throw new NullPointerException("Name is null");
            }
            if (str.equals("UNKNOWN")) {
                privacyStatus = 1;
            } else if (str.equals("NOT_REQUIRED")) {
                privacyStatus = 2;
            } else if (str.equals("REQUIRED")) {
                privacyStatus = 3;
            } else {
                // Any other stored string throws IllegalArgumentException. That ends this callback
                // before the consent log, the readiness flag and the timestamp.
                throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.".concat(str));
            }
        } else {
            privacyStatus = 1;
        }
        // Only REQUIRED (3) invalidates the activity's options menu, so Android recreates it
        // through onCreateOptionsMenu.
        if (privacyStatus == 3) {
            mgr.activity.invalidateOptionsMenu();
            mgr.logMessage("نمایش گزینه پرایوسی الزامی است");
        } else {
            mgr.logMessage("نمایش گزینه پرایوسی لازم نیست");
        }
        // Consent status is looked up again from ConsentSdk for the activity, not taken from the
        // manager's stored object. It stays 0 when no status is stored.
        ConsentInformationImpl info = (ConsentInformationImpl) ((ConsentInformationProvider) ConsentSdk.getInstance(mgr.activity).consentInformationProvider).get();
        int consentStatus = 0;
        if (info.hasConsentStatus()) {
            consentStatus = info.store.prefs.getInt("consent_status", 0);
        }
        // The codes follow UMP ConsentStatus: 0 unknown, 1 not required, 2 required but not
        // obtained, 3 obtained. Any other value logs nothing.
        if (consentStatus == 0) {
            mgr.logMessage("وضعیت رضایت نامشخص است.");
        } else if (consentStatus != 1) {
            if (consentStatus != 2) {
                if (consentStatus == 3) {
                    mgr.logMessage("کاربر رضایت داده.");
                }
            } else {
                mgr.logMessage("رضایت لازم است ولی گرفته نشده.");
            }
        } else {
            mgr.logMessage("رضایت لازم نیست.");
        }
        // Set on every path that reaches this line, whether or not ads may be requested and
        // whether or not initialization was started.
        mgr.mobileAdsReady = true;
        mgr.logMessage("انتهای موبایل اس دی کی");
        // Only an event that is already being tracked gets the timestamp; with no current event
        // nothing is recorded.
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tPrepareEnd = System.currentTimeMillis();
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        AdManager mgr = this.manager;
        switch (kind) {
            case 0:
                String type = null;
                // The reward is unwrapped to its binder. A null binder or a RemoteException leaves
                // type null and amount 0, and a RemoteException is logged.
                RewardItemBinder item = (RewardItemBinder) ((RewardItemImpl) reward).binder;
                if (item != null) {
                    try {
                        type = item.getType();
                    } catch (RemoteException e) {
                        AdsLog.warn("Could not forward getType to RewardItem", e);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                int amount = 0;
                if (item != null) {
                    try {
                        amount = item.getAmount();
                    } catch (RemoteException e2) {
                        AdsLog.warn("Could not forward getAmount to RewardItem", e2);
                    }
                }
                // The reward time, type and amount are written to the tracked event, if one
                // exists, before sendAdEvent is called with "reward".
                AdEventData data = AdEventTracker.currentEvent;
                if (data != null) {
                    data.tReward = System.currentTimeMillis();
                    data.rewardType = type;
                    data.rewardAmount = amount;
                }
                AdEventTracker.sendAdEvent(mgr.activity, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "reward");
                mgr.logMessage("پاداش مشاهده تبلیغ دریافت شد");
                // adCompleted, isShowing and the last-ad time are updated on every reward,
                // whatever the kind.
                AdState.adCompleted = true;
                mgr.isShowing = false;
                mgr.saveLastAdTime();
                // A pending ruleset is applied and then set to null, so a later reward does not
                // apply it again. AdCache is cleared only in that case, while ready is set in both
                // cases.
                String pending = AdState.pendingRuleset;
                if (pending != null) {
                    RulesetStore.applyRule(pending);
                    AdState.pendingRuleset = null;
                    AdState.ready = true;
                    AdCache.clear();
                } else {
                    AdState.ready = true;
                }
                break;
            default:
                // Same finishing steps as kind 0, but with fixed reward values instead of values
                // read from the item.
                AdEventData data2 = AdEventTracker.currentEvent;
                if (data2 != null) {
                    data2.tReward = System.currentTimeMillis();
                    data2.rewardType = "";
                    data2.rewardAmount = 1;
                }
                AdEventTracker.sendAdEvent(mgr.activity, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "reward");
                mgr.logMessage("پاداش مشاهده تبلیغ دریافت شد");
                AdState.adCompleted = true;
                mgr.isShowing = false;
                mgr.saveLastAdTime();
                String pending2 = AdState.pendingRuleset;
                if (pending2 != null) {
                    RulesetStore.applyRule(pending2);
                    AdState.pendingRuleset = null;
                    AdState.ready = true;
                    AdCache.clear();
                } else {
                    AdState.ready = true;
                }
        }
    }

}
