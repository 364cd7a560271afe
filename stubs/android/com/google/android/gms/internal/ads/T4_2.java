// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the reward item handed to a reward listener; Y is the binder (Cc) it reads from, null without an item.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class T4_2 implements RewardItem {
    public final Object Y;
    private final RewardItem item;

    public T4_2(RewardItem item) {
        this.Y = item != null ? new Cc(item) : null;
        this.item = item;
    }

    @Override
    public String getType() {
        return item != null ? item.getType() : null;
    }

    @Override
    public int getAmount() {
        return item != null ? item.getAmount() : 0;
    }
}
