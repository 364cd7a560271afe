// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an interstitial ad; it loads at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class InterstitialAd extends FullScreenAd {
    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Takes any load callback of an interstitial: the SDK's own callback classes are one class
     * after shrinking, and the app's merged code hands that one.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super InterstitialAd> callback) {
        // Context and request are ignored, unlike the SDK, which sends the request to load an ad.
        deliver(callback, new InterstitialAdImpl(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, null, null);
    }
}
