// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the rewarded interstitial ad that a load hands back; load() loads one, showAd() shows it with the full-screen
// callback set in callbacks.contentCallback; binder keeps the paid-event listener.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class RewardedInterstitialAdImpl extends RewardedInterstitialAd {
    public final RewardedAdBinder binder = listener -> paidEventListener = listener;
    public final AppOpenAdImpl.Callbacks callbacks = new AppOpenAdImpl.Callbacks();

    /** The paid-event listener set through binder; no ad here earns, so it is not called. */
    public PaidEventListenerWrapper paidEventListener;

    public RewardedInterstitialAdImpl(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super RewardedInterstitialAdImpl> callback) {
        deliver(callback, new RewardedInterstitialAdImpl(adUnitId));
    }

    public void showAd(Activity activity, OnUserEarnedRewardListener listener) {
        if (callbacks.contentCallback != null) {
            setFullScreenContentCallback(callbacks.contentCallback);
        }
        show(activity, listener);
    }
}
