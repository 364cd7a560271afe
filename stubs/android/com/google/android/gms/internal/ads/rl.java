// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the telephony callback that tells an LTE network from 5G non-standalone and reports it to Vl.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class rl extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final Vl monitor;

    public rl(Vl monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        Vl.h(monitor, override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
