// Stand-in for the Mobile Ads SDK's MediationInterstitialListener (play-services-ads, not served
// here): the listener a mediation adapter reports its interstitial's events to.
package com.google.android.gms.ads.mediation;

/**
 * Empty here, unlike the SDK's interface, which declares the events an adapter reports, such as
 * onAdLoaded and onAdClosed.
 */
public interface MediationInterstitialListener {
}
