// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the binder of a reward item; getType reads its type, getAmount its amount.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemBinder {
    private final RewardItem item;

    public RewardItemBinder(RewardItem item) {
        this.item = item;
    }

    public String getType() throws RemoteException {
        return item.getType();
    }

    public int getAmount() throws RemoteException {
        return item.getAmount();
    }
}
