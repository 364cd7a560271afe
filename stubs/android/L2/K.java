// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): the ad-manager binder of an interstitial ad; M1 sets its paid-event listener,
// fetchResponseInfo asks for the response info (none, as no SDK serves the ad).
package L2;

import android.os.RemoteException;

public interface K {
    void M1(P0_2 listener) throws RemoteException;

    default Object fetchResponseInfo() throws RemoteException {
        return null;
    }
}
