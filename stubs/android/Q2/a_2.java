// Stand-in for the Mobile Ads InterstitialAd under its obfuscated name (play-services-ads, not
// served here): it is that class.
package Q2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
    protected a_2(String adUnitId) {
        super(adUnitId);
    }
}
