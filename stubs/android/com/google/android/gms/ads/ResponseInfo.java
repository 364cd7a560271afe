// Stand-in for com.google.android.gms.ads.ResponseInfo (play-services-ads, not served here): it wraps
// the ad's response info, which may be missing.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's ResponseInfo, this gives no response id or adapter details and only holds an
 * object.
 */
public final class ResponseInfo {
    public final Object info;

    public ResponseInfo(Object info) {
        this.info = info;
    }
}
