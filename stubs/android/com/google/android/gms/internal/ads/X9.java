// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the interstitial ad that a load hands back; c is its ad-manager binder, which sets the ad's
// full-screen content callback and keeps its paid-event listener.
package com.google.android.gms.internal.ads;

import L2.P0_2;
import adinternal.AdProxy;
import adinternal.ContentCallbackBridge;

public final class X9 extends Q2.a_2 {
    public final AdProxy c = new AdProxy() {
        @Override
        public void setContentCallback(ContentCallbackBridge bridge) {
            setFullScreenContentCallback(bridge != null ? bridge.callback : null);
        }

        @Override
        public void M1(P0_2 listener) {
            paidEventListener = listener;
        }
    };

    /** The paid-event listener set through c; no ad here earns, so it is not called. */
    public P0_2 paidEventListener;

    public X9(String adUnitId) {
        super(adUnitId);
    }
}
