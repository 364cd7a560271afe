// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): the binder of a rewarded or rewarded interstitial ad; q1 sets its paid-event listener,
// j asks for the response info (none, as no SDK serves the ad).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import L2.P0_2;

public interface Fc {
    void q1(P0_2 listener) throws RemoteException;

    default Object j() throws RemoteException {
        return null;
    }
}
