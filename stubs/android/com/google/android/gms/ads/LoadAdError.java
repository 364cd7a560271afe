// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an error while loading an ad.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's LoadAdError, this one carries no response info and has no getResponseInfo.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
