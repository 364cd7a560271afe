// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the binder of a reward item; c reads its type, b its amount.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class Cc {
    private final RewardItem item;

    public Cc(RewardItem item) {
        this.item = item;
    }

    public String c() throws RemoteException {
        return item.getType();
    }

    public int b() throws RemoteException {
        return item.getAmount();
    }
}
