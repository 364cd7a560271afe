// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the reward item handed to a reward listener; binder is the RewardItemBinder it reads from, null
// without an item.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemImpl implements RewardItem {
    public final Object binder;
    private final RewardItem item;

    public RewardItemImpl(RewardItem item) {
        this.binder = item != null ? new RewardItemBinder(item) : null;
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
