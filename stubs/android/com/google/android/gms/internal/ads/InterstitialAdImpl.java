// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the interstitial ad that a load hands back; adManager is its ad-manager binder, which sets the ad's
// full-screen content callback and keeps its paid-event listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
    public final IAdManager adManager = new IAdManager() {
        @Override
        public void setContentCallback(ContentCallbackBridge bridge) {
            setFullScreenContentCallback(bridge != null ? bridge.callback : null);
        }

        @Override
        public void setOnPaidEventListener(PaidEventListenerWrapper listener) {
            paidEventListener = listener;
        }
    };

    /** The paid-event listener set through adManager; no ad here earns, so it is not called. */
    public PaidEventListenerWrapper paidEventListener;

    public InterstitialAdImpl(String adUnitId) {
        super(adUnitId);
    }
}
