// Stand-in for the Mobile Ads AdLoadCallback under its obfuscated name (play-services-ads, not
// served here): d is onAdLoaded, b is onAdFailedToLoad, which gets the error as an E2.k_2.
package G2;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import E2.k_2;

public abstract class a_2 extends AdLoadCallback<Object> {
    public abstract void b(k_2 error);

    public abstract void d(Object ad);

    @Override
    public final void onAdLoaded(Object ad) {
        d(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        b(error instanceof k_2 ? (k_2) error : new k_2(error));
    }
}
