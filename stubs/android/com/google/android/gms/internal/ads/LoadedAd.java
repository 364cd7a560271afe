// Stand-in for the Google Mobile Ads SDK's loaded-ad object (play-services-ads, not served here):
// what an ad load hands to its future.
package com.google.android.gms.internal.ads;

public class LoadedAd {
}
