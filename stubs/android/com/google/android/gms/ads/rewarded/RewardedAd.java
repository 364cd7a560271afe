// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): a rewarded ad; it loads at once and, shown, grants one unit of reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.RewardedAdImpl;

public abstract class RewardedAd extends FullScreenAd {
    protected RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliver(callback, new RewardedAdImpl(adUnitId));
    }

    public RewardItem getRewardItem() {
        // The reward is fixed here at one untyped unit, unlike the SDK, where it comes from the ad
        // unit's settings.
        return Reward.ONE;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener, getRewardItem());
    }

    /** The reward an ad unit grants when no type is set for it: one unit, untyped. */
    static final class Reward implements RewardItem {
        static final Reward ONE = new Reward();

        @Override
        public String getType() {
            return "";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    }
}
