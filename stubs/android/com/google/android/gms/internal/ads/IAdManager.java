// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): the ad-manager binder of an interstitial ad; setOnPaidEventListener sets its paid-event
// listener, setContentCallback the ad's full-screen content callback, fetchResponseInfo asks for
// the response info (none, as no SDK serves the ad).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface IAdManager {
    void setOnPaidEventListener(PaidEventListenerWrapper listener) throws RemoteException;

    void setContentCallback(ContentCallbackBridge bridge) throws RemoteException;

    default Object fetchResponseInfo() throws RemoteException {
        return null;
    }
}
