// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the interstitial ad that a load hands back.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class X9 extends InterstitialAd {
    public X9(String adUnitId) {
        super(adUnitId);
    }
}
