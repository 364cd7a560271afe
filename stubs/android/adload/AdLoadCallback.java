// Stand-in under an invented name for the Mobile Ads AdLoadCallback (itself a stand-in here): it
// extends it and hands a load failure on as an admob.AdLoadFailure.
package adload;

import admob.AdLoadFailure;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<Object> {
    public void onAdFailedToLoad(AdLoadFailure error) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error instanceof AdLoadFailure ? (AdLoadFailure) error : new AdLoadFailure(error));
    }
}
