// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the rewarded interstitial ad that a load hands back; a() loads one, b() shows it with the full-screen callback
// set in c.X; the field a is its binder, which keeps the paid-event listener.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class Uc extends RewardedInterstitialAd {
    public final RewardedAdBinder a = listener -> paidEventListener = listener;
    public final Y5_2.Callbacks c = new Y5_2.Callbacks();

    /** The paid-event listener set through a; no ad here earns, so it is not called. */
    public PaidEventListenerWrapper paidEventListener;

    public Uc(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super Uc> callback) {
        deliver(callback, new Uc(adUnitId));
    }

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        if (c.X != null) {
            setFullScreenContentCallback(c.X);
        }
        show(activity, listener);
    }
}
