// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the app-open ad that a load hands back.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class Y5_2 extends AppOpenAd {
    public Y5_2(String adUnitId) {
        super(adUnitId);
    }
}
