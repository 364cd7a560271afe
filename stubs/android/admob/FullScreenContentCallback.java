// Stand-in under an invented name for the Mobile Ads FullScreenContentCallback (itself a stand-in
// here): it extends it and hands a show failure on as an aderror.AdFailure.
package admob;

import aderror.AdFailure;
import com.google.android.gms.ads.AdError;

public abstract class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdFailure adError) {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShowFullScreenContent(adError instanceof AdFailure ? (AdFailure) adError : new AdFailure(adError));
    }
}
