// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): the binder of a mediation adapter's listener; onAdClosed reports the ad closed, onAdOpened
// the ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface AdapterListenerBinder {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
