// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): what its full-screen ads share here.
// Nothing is drawn: show() reports at once, through the callback the app set, that the ad
// showed, then (for a rewarded ad) the reward, then its dismissal. An ad shows once, and not
// while its activity is stopped (the app is not in the foreground).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.RewardItemImpl;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, which reports these events as the user watches and closes the ad, every
     * callback here runs synchronously inside show, so the dismissal has already been reported
     * when show returns.
     */
    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener, RewardItem reward) {
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        if (activity instanceof LifecycleOwner
                && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError(3, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItemImpl(reward));
        }
        if (cb != null) {
            cb.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Hands a loaded ad to its load callback on the main thread, as the SDK does; an ad with no
     * ad unit id fails to load as an invalid request, as it does there.
     */
    protected static <T> void deliver(AdLoadCallback<T> callback, T ad) {
        String unit = ((FullScreenAd) ad).getAdUnitId();
        if (unit == null || unit.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                    new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", "com.google.android.gms.ads")));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }
}
