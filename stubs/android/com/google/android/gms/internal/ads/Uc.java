// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the rewarded interstitial ad that a load hands back; a() loads one, b() shows it.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class Uc extends RewardedInterstitialAd {
    public Uc(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super Uc> callback) {
        deliver(callback, new Uc(adUnitId));
    }

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity, listener);
    }
}
