// Stand-in under an invented name for the Mobile Ads SDK's ad-manager binder of an interstitial ad
// (play-services-ads, not served here; obfuscated there as L2.K): setContentCallback sets the ad's
// full-screen content callback.
package adinternal;

import android.os.RemoteException;

public interface AdProxy extends L2.K {
    void setContentCallback(ContentCallbackBridge bridge) throws RemoteException;
}
