// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): the binder of a mediation adapter's listener; c reports the ad closed, r the ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Ka {
    void c() throws RemoteException;

    void r() throws RemoteException;
}
