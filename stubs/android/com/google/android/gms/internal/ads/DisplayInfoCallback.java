// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the telephony callback that tells an LTE network from 5G non-standalone and reports it to
// NetworkTypeObserver.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeObserver monitor;

    public DisplayInfoCallback(NetworkTypeObserver monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        NetworkTypeObserver.updateNetworkType(monitor, override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
