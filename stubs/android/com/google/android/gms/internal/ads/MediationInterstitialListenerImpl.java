// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// its MediationInterstitialListener, which hands the events on to the adapter-listener binder
// (AdapterListenerBinder) in binder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class MediationInterstitialListenerImpl implements MediationInterstitialListener {
    public final Object binder;

    public MediationInterstitialListenerImpl(AdapterListenerBinder listener) {
        this.binder = listener;
    }
}
