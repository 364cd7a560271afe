// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): the binder of a rewarded or rewarded interstitial ad; setOnPaidEventListener sets its
// paid-event listener, fetchResponseInfo asks for the response info (none, as no SDK serves the ad).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RewardedAdBinder {
    void setOnPaidEventListener(PaidEventListenerWrapper listener) throws RemoteException;

    default Object fetchResponseInfo() throws RemoteException {
        return null;
    }
}
