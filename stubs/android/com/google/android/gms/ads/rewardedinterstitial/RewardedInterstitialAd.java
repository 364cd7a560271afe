// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): a rewarded interstitial ad; it loads at once and, shown, grants one unit of reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.RewardedInterstitialAdImpl;

public abstract class RewardedInterstitialAd extends FullScreenAd {
    private static final RewardItem ONE = new RewardItem() {
        @Override
        public String getType() {
            return "";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    };

    protected RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        deliver(callback, new RewardedInterstitialAdImpl(adUnitId));
    }

    public RewardItem getRewardItem() {
        // The reward is fixed here at one untyped unit, unlike the SDK, where it comes from the ad
        // unit's settings.
        return ONE;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener, getRewardItem());
    }
}
