// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// its MediationInterstitialListener, which hands the events on to the adapter-listener binder Y (Ka).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class Sq implements MediationInterstitialListener {
    public final Object Y;

    public Sq(Ka listener) {
        this.Y = listener;
    }
}
