// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the rewarded ad that a load hands back; a() loads one, b() shows it.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class Oc extends RewardedAd {
    public Oc(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super Oc> callback) {
        deliver(callback, new Oc(adUnitId));
    }

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity, listener);
    }
}
