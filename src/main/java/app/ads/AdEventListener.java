/*
 * Routes full-screen ad callbacks to one of four handlers chosen by the type code given at
 * construction. Codes 0 to 2 update an AdManager and the shared static AdState, and any other code
 * forwards open and close events to a mediation listener's binder. When an ad shows, the manager
 * is marked as showing, the shared countdown timer in AdState is cancelled, and the view binding
 * is handed to AdCache. On dismissal, the spent ad is dropped, the last-ad time is saved,
 * showPendingAd may load the next ad, and any ruleset parked in AdState.pendingRuleset is applied
 * before AdState.adFlowDone is set.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.internal.ads.AdsLog;

import android.os.RemoteException;

import app.actions.AdEventData;

import com.google.android.gms.common.internal.Preconditions;

import storage.RulesetStore;

import app.tracking.AdEventTracker;

import app.ui.binding.MainBinding;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.AdapterListenerBinder;
import com.google.android.gms.internal.ads.MediationInterstitialListenerImpl;
import com.belvetec.vless.customClasses.BaseUrl;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AdEventListener extends FullScreenContentCallback {
    /**
     * Holds either the AdManager (types 0 to 2) or the mediation listener (type 3). Every callback
     * casts it according to type, so the pairing set by the constructor must match.
     */
    public final Object target;
    // 0: interstitial, 1: rewarded interstitial, 2: rewarded, 3: mediation adapter listener
    public final int type;

    /**
     * Type is meant to be 0, 1 or 2 here. Any other value sends callbacks to the default branch,
     * which casts the AdManager to a mediation listener.
     */
    public AdEventListener(AdManager manager, int type) {
        this.type = type;
        this.target = manager;
    }

    /**
     * The adapter argument is not stored; only the listener is kept, and the type is fixed at 3.
     */
    public AdEventListener(AbstractAdViewAdapter adapter, MediationInterstitialListener target) {
        this.type = 3;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                AdManager adManager = (AdManager) obj;
                adManager.logMessage("تبلیغ interstitial بسته شد");
                // Dropping the shown ad matters because loadInterstitial returns early while
                // interstitialAd is non-null, so a fresh request is only possible after this.
                adManager.interstitialAd = null;
                AdState.adClosed = true;
                adManager.isShowing = false;
                adManager.saveLastAdTime();
                // The time was saved just before, so now minus last_ad_time is about 0. With
                // adIntervalMillis of 60000, the interval check fails and nothing loads; only an
                // interval of 0 or less lets it reload. It also does nothing once adFlowDone is
                // true.
                AdManager.showPendingAd(adManager);
                String pendingRuleset = AdState.pendingRuleset;
                // A ruleset deferred while the ad played is applied once and then cleared, so a
                // later dismissal cannot apply it again. AdCache.restore runs only on this branch.
                if (pendingRuleset != null) {
                    RulesetStore.applyRule(pendingRuleset);
                    AdState.pendingRuleset = null;
                    AdState.adFlowDone = true;
                    AdCache.restore();
                } else {
                    // adFlowDone is set on both branches, which turns later showPendingAd calls
                    // into no-ops.
                    AdState.adFlowDone = true;
                }
                break;
            }

            case 1: {
                // Closing a rewarded interstitial counts as the reward moment: the tracked event
                // gets a reward time, an empty reward type and amount 1 before the "reward" event
                // is sent.
                AdEventData adEventData = AdEventTracker.currentEvent;
                if (adEventData != null) {
                    adEventData.tReward = System.currentTimeMillis();
                    adEventData.rewardType = "";
                    adEventData.rewardAmount = 1;
                }

                AdManager adManager = (AdManager) obj;
                AdEventTracker.sendAdEvent(adManager.activity, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "reward");

                String adTypeText = adManager.adType;
                adManager.logMessage("تبلیغ " + adTypeText + " بسته شد");
                adManager.rewardedInterstitialAd = null;
                AdState.adClosed = true;
                adManager.isShowing = false;
                adManager.saveLastAdTime();
                AdManager.showPendingAd(adManager);
                String pendingRuleset = AdState.pendingRuleset;
                if (pendingRuleset != null) {
                    RulesetStore.applyRule(pendingRuleset);
                    AdState.pendingRuleset = null;
                    AdState.adFlowDone = true;
                    AdCache.restore();
                } else {
                    AdState.adFlowDone = true;
                }
                break;
            }

            // Same close sequence as case 0, but it clears rewardedAd and sends no reward event.
            case 2: {
                AdManager adManager = (AdManager) obj;
                adManager.logMessage("تبلیغ rewarded بسته شد");
                adManager.rewardedAd = null;
                AdState.adClosed = true;
                adManager.isShowing = false;
                adManager.saveLastAdTime();
                AdManager.showPendingAd(adManager);
                String pendingRuleset = AdState.pendingRuleset;
                if (pendingRuleset != null) {
                    RulesetStore.applyRule(pendingRuleset);
                    AdState.pendingRuleset = null;
                    AdState.adFlowDone = true;
                    AdCache.restore();
                } else {
                    AdState.adFlowDone = true;
                }
                break;
            }

            default: {
                // Every type outside 0 to 2 lands here. It must run on the main thread, and a
                // RemoteException from the binder is logged rather than thrown.
                MediationInterstitialListenerImpl listener = (MediationInterstitialListenerImpl) obj;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdClosed.");
                try {
                    ((AdapterListenerBinder) listener.binder).onAdClosed();
                } catch (RemoteException remoteException) {
                    AdsLog.warn("#007 Could not call remote method.", remoteException);
                }
                break;
            }
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                // A failed show resets the ad and the showing flags. Unlike dismissal, it saves no
                // last-ad time, leaves adFlowDone unchanged, applies no pending ruleset and
                // triggers no reload.
                String errorMessage = "Interstitial نمی\u200cتواند نمایش داده شود: ";
                errorMessage += (String) adError.message;
                AdManager adManager = (AdManager) obj;
                adManager.logMessage(errorMessage);
                adManager.interstitialAd = null;
                AdState.adClosed = true;
                adManager.isShowing = false;
                break;
            }

            case 1: {
                AdManager adManager = (AdManager) obj;
                String adTypeText = adManager.adType;
                adManager.logMessage("تبلیغ " + adTypeText + " نمی تواند نمایش داده شود " + ((String) adError.message));
                adManager.rewardedInterstitialAd = null;
                AdState.adClosed = true;
                adManager.isShowing = false;
                break;
            }

            case 2: {
                String errorMessage = "تبلیغ rewarded نمی\u200cتواند نمایش داده شود: ";
                errorMessage += (String) adError.message;
                AdManager adManager = (AdManager) obj;
                adManager.logMessage(errorMessage);
                adManager.rewardedAd = null;
                AdState.adClosed = true;
                adManager.isShowing = false;
                break;
            }

            // Mediation listeners (type 3) receive no failure forwarding.
            default:
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                AdManager adManager = (AdManager) obj;
                adManager.logMessage("InterstitialAd showed fullscreen content.");
                // adClosed stays false while the ad is on screen; the dismiss and failure paths
                // set it back to true.
                AdState.adClosed = false;
                adManager.isShowing = true;
                // Cancels the shared countdown started by LoadAdCoroutine, so
                // AdState.countdownTimer must already be assigned before any ad shows.
                AdState.countdownTimer.cancel();
                AdState.timerStopped = true;
                MainBinding mainBinding = adManager.binding;
                if (mainBinding != null) {
                    // AdCache receives the binding only when one exists; dismissal later calls
                    // AdCache.restore when a ruleset was pending.
                    AdCache.attach(mainBinding);
                }
                break;
            }

            case 1: {
                // Only the rewarded types stamp a show time on the tracked event; case 0 records
                // none.
                AdEventData adEventData = AdEventTracker.currentEvent;
                if (adEventData != null) {
                    adEventData.tShow = System.currentTimeMillis();
                }

                AdManager adManager = (AdManager) obj;
                adManager.logMessage("RewardedInterstitialAd showed fullscreen content.");
                AdState.adClosed = false;
                adManager.isShowing = true;
                AdState.countdownTimer.cancel();
                AdState.timerStopped = true;
                MainBinding mainBinding = adManager.binding;
                if (mainBinding != null) {
                    AdCache.attach(mainBinding);
                }
                break;
            }

            case 2: {
                AdEventData adEventData = AdEventTracker.currentEvent;
                if (adEventData != null) {
                    adEventData.tShow = System.currentTimeMillis();
                }
                AdManager adManager = (AdManager) obj;
                adManager.logMessage("RewardedAd showed fullscreen content.");
                AdState.adClosed = false;
                adManager.isShowing = true;
                AdState.countdownTimer.cancel();
                AdState.timerStopped = true;
                MainBinding mainBinding = adManager.binding;
                if (mainBinding != null) {
                    AdCache.attach(mainBinding);
                }
                break;
            }

            default: {
                // Forwards the open event to the mediation binder under the same main-thread and
                // RemoteException rules as the close path.
                MediationInterstitialListenerImpl listener = (MediationInterstitialListenerImpl) obj;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdOpened.");
                try {
                    ((AdapterListenerBinder) listener.binder).onAdOpened();
                } catch (RemoteException remoteException) {
                    AdsLog.warn("#007 Could not call remote method.", remoteException);
                }
                break;
            }
        }
    }

}
